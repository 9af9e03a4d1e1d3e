// Stand-in for Legends com.tihyo.legends.client.events.RenderLayerEvent: posted around Legends' armour layer of a living entity.
package com.tihyo.legends.client.events;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderLayerEvent extends Event {
    private final LivingEntity entity;
    private final LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer;
    private final PoseStack poseStack;
    private final MultiBufferSource bufferSource;
    private final int packedLight;
    private final float partialTicks;

    protected RenderLayerEvent(LivingEntity entity, LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, float partialTicks) {
        this.entity = entity;
        this.renderer = renderer;
        this.poseStack = poseStack;
        this.bufferSource = bufferSource;
        this.packedLight = packedLight;
        this.partialTicks = partialTicks;
    }

    public LivingEntity getLivingEntity() {
        return entity;
    }

    public LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> getRenderer() {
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

    public float getPartialTicks() {
        return partialTicks;
    }

    public abstract static class Armor extends RenderLayerEvent {
        protected Armor(LivingEntity entity, LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, float partialTicks) {
            super(entity, renderer, poseStack, bufferSource, packedLight, partialTicks);
        }

        @Cancelable
        public static class Pre extends Armor {
            public Pre(LivingEntity entity, LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, float partialTicks) {
                super(entity, renderer, poseStack, bufferSource, packedLight, partialTicks);
            }
        }

        public static class Post extends Armor {
            public Post(LivingEntity entity, LivingEntityRenderer<? extends LivingEntity, ? extends HumanoidModel<?>> renderer, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, float partialTicks) {
                super(entity, renderer, poseStack, bufferSource, packedLight, partialTicks);
            }
        }
    }
}
