// Stand-in for Minecraft 1.20.1 net.minecraft.core.particles.ParticleType (SRG names): a registered kind of particle.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
    protected ParticleType(boolean overrideLimiter) {
    }

}
