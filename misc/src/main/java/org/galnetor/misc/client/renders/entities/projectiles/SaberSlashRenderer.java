/*
 * Renders a saber slash with a Minecraft EntityRenderer and a layered model rather than AzureLib.
 * The model is baked once from SaberSlashModel.LAYER_LOCATION, and on each frame the pose is
 * turned to the entity's yaw and pitch, stretched slightly along X, and drawn with the single
 * green texture.
 */
package org.galnetor.misc.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.galnetor.misc.client.models.entities.SaberSlashModel;
import org.galnetor.misc.entities.projectiles.SaberSlashEntity;

public class SaberSlashRenderer extends EntityRenderer<SaberSlashEntity> {
    private static final ResourceLocation SABER_SLASH_GREEN = new ResourceLocation("misc", "textures/entities/projectiles/saber_slash_green.png");
    /**
     * Built once in the constructor from the context's layer, then reused for every slash drawn.
     */
    private final SaberSlashModel<SaberSlashEntity> model;

    public SaberSlashRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new SaberSlashModel<>(context.m_174023_(SaberSlashModel.LAYER_LOCATION));
    }

    @Override
    public ResourceLocation m_5478_(SaberSlashEntity energySlashEntity) {
        // Every slash gets the same green texture, and the entity argument is ignored.
        return SABER_SLASH_GREEN;
    }
    @Override
    public void m_7392_(SaberSlashEntity entityIn, float entityYaw, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn) {
        matrixStackIn.m_85836_();
        // Yaw is offset by 180 degrees, then pitch is applied, then a fixed 90-degree turn;
        // rotations do not commute, so reordering these three changes the final orientation.
        matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(entityIn.m_146908_() - 180.0f));
        matrixStackIn.m_252781_(Axis.f_252529_.m_252977_(entityIn.m_146909_()));
        matrixStackIn.m_252781_(Axis.f_252403_.m_252977_(90.0f));

        // X is scaled 10% more than Y and Z, since 0.88 / 0.8 = 1.1.
        float scaleX = 0.88f;
        float scaleY = 0.8f;
        float scaleZ = 0.8f;

        matrixStackIn.m_85841_(scaleX, scaleY, scaleZ);

        VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110494_(m_5478_(entityIn)));

        // Drawn at full brightness regardless of the world light
        this.model.m_7695_(matrixStackIn, vertexConsumer, 15728880, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);

        matrixStackIn.m_85849_();
    }
}
