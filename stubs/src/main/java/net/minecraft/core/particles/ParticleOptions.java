// Stand-in for Minecraft 1.20.1 net.minecraft.core.particles.ParticleOptions (SRG names): a particle type with its parameters.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> m_6012_();

    String m_5942_();
}
