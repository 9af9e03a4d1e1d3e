// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.GameRenderer (SRG names): holds the post-processing effect and whether it is on.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public class GameRenderer {
    private final Minecraft minecraft;
    public ResourceLocation postEffect;
    public boolean effectActive;

    public GameRenderer(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /**
     * Only the location is stored and the effect marked on and logged, whereas Minecraft loads the
     * post-processing chain.
     */
    public void m_109128_(ResourceLocation effect) {
        postEffect = effect;
        effectActive = true;
        log();
    }

    public void m_109130_() {
        if (postEffect == null) return;
        effectActive = !effectActive;
        log();
    }

    private void log() {
        if (minecraft.f_91073_ != null) minecraft.f_91073_.log.add("shader " + postEffect + (effectActive ? " on" : " off"));
    }
}
