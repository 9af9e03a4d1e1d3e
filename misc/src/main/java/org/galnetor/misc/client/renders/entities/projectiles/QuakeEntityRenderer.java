/*
 * Renders the quake projectile through AzureLib with its own model, texture and
 * QuakeEntityAnimator, drawing it at three times its modelled size on every axis.
 */
package org.galnetor.misc.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.galnetor.misc.client.animations.entities.QuakeEntityAnimator;
import org.galnetor.misc.entities.projectiles.QuakeEntity;

public class QuakeEntityRenderer extends AzEntityRenderer<QuakeEntity> {

    public static final ResourceLocation model = new ResourceLocation("misc", "geo/quake_entity.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("misc", "textures/entities/projectiles/quake_entity.png");

    public QuakeEntityRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.<QuakeEntity>builder(
                model, texture).setAnimatorProvider(QuakeEntityAnimator::new).build(), context
        );
    }

    @Override
    public void m_7392_(QuakeEntity entityIn, float entityYaw, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn) {
        // Bracketed by m_85849_ after super returns, so the 3x scale reaches the model but is
        // undone before anything else uses matrixStackIn.
        matrixStackIn.m_85836_();
        matrixStackIn.m_85841_(3.0f, 3.0f, 3.0f);
        // Unlike the lightning renderers, this passes the caller's packedLightIn through
        // unchanged.
        super.m_7392_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        matrixStackIn.m_85849_();
    }
}
