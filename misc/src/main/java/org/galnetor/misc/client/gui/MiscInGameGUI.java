/*
 * Drives a fixed array of player overlays on the client. The constructor subscribes two listeners
 * on the Forge event bus, so each new instance adds another pair. At the END phase of each client
 * tick, every overlay is ticked with the client's player field, and after each GUI render every
 * overlay is drawn.
 */
package org.galnetor.misc.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MiscInGameGUI {

    private final Minecraft minecraft = Minecraft.m_91087_();
    private final PlayerGUI[] overlays = { new SpartanRageGUI(minecraft) };

    public MiscInGameGUI() {
        MinecraftForge.EVENT_BUS.addListener(this::onClientTick);
        MinecraftForge.EVENT_BUS.addListener(this::onRenderGui);
    }

    private void onClientTick(TickEvent.ClientTickEvent event) {
        // Overlays are ticked only while that field is non-null, because its value is passed to
        // each overlay's tick.
        if (event.phase == TickEvent.Phase.END && minecraft.f_91074_ != null) {
            for (PlayerGUI overlay : overlays) overlay.tick(minecraft.f_91074_);
        }
    }

    private void onRenderGui(RenderGuiEvent.Post event) {
        for (PlayerGUI overlay : overlays) overlay.render(event.getGuiGraphics(), null, null);
    }
}
