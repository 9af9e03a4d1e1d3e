// Stand-in for Minecraft 1.20.1 net.minecraft.core.particles.SimpleParticleType (SRG names): a particle type without parameters.
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(boolean overrideLimiter) {
        super(overrideLimiter);
    }

    @Override
    public SimpleParticleType m_6012_() {
        return this;
    }

    @Override
    public String m_5942_() {
        // An unregistered type gives the text "null" here; Minecraft's call throws.
        return String.valueOf(BuiltInRegistries.PARTICLE_TYPE.m_7981_(this));
    }
}
