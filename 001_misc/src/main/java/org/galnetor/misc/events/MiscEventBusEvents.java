package org.galnetor.misc.events;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.galnetor.misc.particle.MiscParticles;
import org.galnetor.misc.particle.custom.BloodParticles;

@Mod.EventBusSubscriber(modid = "misc", bus = Mod.EventBusSubscriber.Bus.MOD)
public class MiscEventBusEvents {

    @SubscribeEvent
    public static void registerParticleFactories(final ParticleFactoryRegisterEvent event) {
        Minecraft.m_91087_().f_91061_.m_107378_(MiscParticles.BLOOD_PARTICLES.get(),
                BloodParticles.Provider::new);
    }
}
