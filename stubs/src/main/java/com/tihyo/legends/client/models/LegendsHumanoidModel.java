// Stand-in for Legends com.tihyo.legends.client.models.LegendsHumanoidModel: suit model base with first-person arm rendering.
package com.tihyo.legends.client.models;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.function.Function;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

public class LegendsHumanoidModel<T extends LivingEntity> extends HumanoidModel<T> {
    public LegendsHumanoidModel(ModelPart root, Function<ResourceLocation, RenderType> renderType) {
        super(root, renderType);
    }

    public void copyPropertiesFrom(HumanoidModel<T> model) {
        model.m_102872_(this);
    }

    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        copyPropertiesFrom(model);
        (side == HumanoidArm.RIGHT ? f_102811_ : f_102812_).m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
    }
}
