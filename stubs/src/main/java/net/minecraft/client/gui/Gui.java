// Stand-in for Minecraft 1.20.1 net.minecraft.client.gui.Gui (SRG names): the in-game HUD; a frame posts RenderGuiEvent around it.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;

public class Gui {
    protected final Minecraft f_92986_;
    protected final ItemRenderer f_92985_;

    public Gui(Minecraft minecraft, ItemRenderer itemRenderer) {
        this.f_92986_ = minecraft;
        this.f_92985_ = itemRenderer;
    }

    /**
     * Draws no HUD, only posts the Pre and Post events; a cancelled Pre skips Post.
     */
    public void m_280421_(GuiGraphics graphics, float partialTick) {
        if (MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(f_92986_.m_91268_(), graphics, partialTick))) return;
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(f_92986_.m_91268_(), graphics, partialTick));
    }
}
