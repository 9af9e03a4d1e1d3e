// Stand-in for Legends com.tihyo.legends.client.events.RenderPlayerHandEvent: posted around Legends' first-person arm rendering.
package com.tihyo.legends.client.events;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderPlayerHandEvent extends Event {
    private final AbstractClientPlayer player;
    private final PlayerRenderer renderer;
    private final PoseStack poseStack;
    private final MultiBufferSource bufferSource;
    private final int packedLight;

    protected RenderPlayerHandEvent(AbstractClientPlayer player, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        this.player = player;
        this.renderer = renderer;
        this.poseStack = poseStack;
        this.bufferSource = bufferSource;
        this.packedLight = packedLight;
    }

    public AbstractClientPlayer getPlayer() {
        return player;
    }

    public PlayerRenderer getRenderer() {
        return renderer;
    }

    public PoseStack getPoseStack() {
        return poseStack;
    }

    public MultiBufferSource getMultiBufferSource() {
        return bufferSource;
    }

    public int getPackedLight() {
        return packedLight;
    }

    @Cancelable
    public static class Pre extends RenderPlayerHandEvent {
        public Pre(AbstractClientPlayer player, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
            super(player, renderer, poseStack, bufferSource, packedLight);
        }
    }

    public static class Post extends RenderPlayerHandEvent {
        public Post(AbstractClientPlayer player, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
            super(player, renderer, poseStack, bufferSource, packedLight);
        }
    }
}
