/*
 * Declares the mod's particle types in a deferred register under the misc namespace. The types are
 * created only after register attaches that register to an event bus.
 */
package org.galnetor.misc.client.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MiscParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "misc");

    public static final RegistryObject<SimpleParticleType> HADES =
            PARTICLE_TYPES.register("hades", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> BLOOD_PARTICLES =
            PARTICLE_TYPES.register("blood_particles", () -> new SimpleParticleType(true));

    public static void register(IEventBus eventBus) {
        // Until this runs on the bus that fires registration, HADES and BLOOD_PARTICLES cannot be
        // resolved.
        PARTICLE_TYPES.register(eventBus);
    }
}
