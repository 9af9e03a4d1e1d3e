/*
 * Draws the Zeus fury projectile by turning the pose to the entity's yaw and pitch, computed by
 * Mth.m_14179_ with partialTicks, then rolling it by getRotOffset, scaling it to 0.7 and shifting
 * it slightly. MiscClientUtil.renderZeusFury then adds a yellow pass and an orange pass before
 * AzureLib draws the model with ZeusFuryEntityAnimator.
 */
package org.galnetor.misc.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.awt.Color;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.galnetor.misc.client.animations.entities.ZeusFuryEntityAnimator;
import org.galnetor.misc.entities.projectiles.ZeusFuryEntity;
import org.galnetor.misc.util.client.MiscClientUtil;

public class ZeusFuryEntityRenderer extends AzEntityRenderer<ZeusFuryEntity> {
    public static final ResourceLocation model = new ResourceLocation("misc", "geo/zeus_fury.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("misc", "textures/entities/projectiles/zeus_fury.png");

    public ZeusFuryEntityRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.<ZeusFuryEntity>builder(
                model, texture).setAnimatorProvider(ZeusFuryEntityAnimator::new).build(), context
        );
    }

    @Override
    public void m_7392_(ZeusFuryEntity entityIn, float entityYaw, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn) {
        // Matched by m_85849_ at the end, so the rotations, scale and shift below stay local to
        // this entity.
        matrixStackIn.m_85836_();

        matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 270.0F));
        matrixStackIn.m_252781_(Axis.f_252403_.m_252977_(-Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_()) + 0.0F));
        matrixStackIn.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));
        // Scaling comes before the shift, so the 0.01, -0.25, 0.02 offset is itself scaled by 0.7;
        // for example, the Y shift becomes -0.175 in the unscaled frame.
        matrixStackIn.m_85841_(0.7F, 0.7F, 0.7F);
        matrixStackIn.m_85837_(0.01, -0.25, 0.02);

        MiscClientUtil.renderZeusFury(matrixStackIn, bufferIn, entityIn, packedLightIn, 2D, 0.3F, 1, Color.YELLOW, 1F);
        MiscClientUtil.renderZeusFury(matrixStackIn, bufferIn, entityIn, packedLightIn, 2D, 0.3F, 1, Color.ORANGE, 1F);

        // The model is drawn with the constant 15728880 in place of packedLightIn, which only the
        // two renderZeusFury passes receive.
        super.m_7392_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, 15728880);

        matrixStackIn.m_85849_();
    }
}
