/*
 * Holds the client's Minecraft instance and wires client-only handlers: init builds a
 * MiscClientBusEvents around that instance and registers it on the Forge event bus, and renderer
 * registration on the mod bus is forwarded to MiscRenderRegistry. Because init has no
 * SubscribeEvent annotation, it runs only when something calls it.
 */
package org.galnetor.misc.client;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.galnetor.misc.client.events.MiscClientBusEvents;
import org.galnetor.misc.client.events.MiscRenderRegistry;

/**
 * value = Dist.CLIENT keeps this subscriber from being registered on a dedicated server.
 */
@Mod.EventBusSubscriber(modid = "misc", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MiscClientProxy {
    /**
     * The instance is captured once, when the class loads.
     */
    private static final Minecraft mc = Minecraft.m_91087_();
    /**
     * Remains null until init runs.
     */
    static MiscClientBusEvents clientEvents;
    /**
     * Returns the local client player.
     */
    public static Player getClientPlayer() {
        return MiscClientProxy.mc.f_91074_;
    }

    public static void init(FMLClientSetupEvent event) {
        clientEvents = new MiscClientBusEvents(mc);
        // Registering an instance, not a class, subscribes that object's non-static handlers.
        MinecraftForge.EVENT_BUS.register(clientEvents);
    }

    @SubscribeEvent
    public static void onRenderers(EntityRenderersEvent.RegisterRenderers event) {
        MiscRenderRegistry.onRender(event);
    }
}
