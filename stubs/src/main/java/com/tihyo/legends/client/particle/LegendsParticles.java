// Stand-in for Legends com.tihyo.legends.client.particle.LegendsParticles: Legends' particle types.
package com.tihyo.legends.client.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LegendsParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "legendsmod");
    public static final RegistryObject<SimpleParticleType> LIGHTNING = PARTICLES.register("lightning", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> LIGHTNING_YELLOW = PARTICLES.register("lightning_yellow", () -> new SimpleParticleType(true));
}
