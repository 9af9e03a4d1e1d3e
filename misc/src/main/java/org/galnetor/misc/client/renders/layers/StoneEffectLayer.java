package org.galnetor.misc.client.renders.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.galnetor.misc.abilities.MiscAbilities;

/**
 * Renders a stone-overlay texture on top of a player's model
 * while the {@link MiscAbilities#STONE_EFFECT} mob effect is active.
 * The overlay is drawn at full brightness regardless of world lighting.
 */
public class StoneEffectLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    // Texture rendered over the player model to show the "stone" appearance while the effect is active.
    private static final ResourceLocation STONE_TEXTURE = new ResourceLocation("misc", "textures/layer/stone_overlay.png");

    public StoneEffectLayer(PlayerRenderer renderer) {
        super(renderer);
    }

    // Draws the stone overlay on top of the player model whenever the effect is applied.
    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // Drawn only while the entity has the stone mob effect. Otherwise nothing is drawn and the
        // pose is untouched.
        if (player.m_21023_(MiscAbilities.STONE_EFFECT.get())) {
            poseStack.m_85836_();

            // Scales the model up so the overlay clearly sits on top of the regular player rather than z-fighting.
            float scale = 1.25f;
            // At scale 1.25 the shift is 1.5 × (1 − 1.25) = −0.375, which keeps the enlarged model
            // lined up with the player. It runs before the scale, so it is in unscaled units.
            // Swapping the two lines would multiply the shift by 1.25.
            poseStack.m_85837_(0.0D, 1.5D * (1.0F - scale), 0.0D);
            poseStack.m_85841_(scale, scale, scale);

            VertexConsumer vertexConsumer = multiBufferSource.m_6299_(RenderType.m_110473_(STONE_TEXTURE));
            // Renders the texture at full brightness and ~80% opacity so the player model shows through faintly.
            this.m_117386_().m_7695_(poseStack, vertexConsumer, 15728880, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 0.8F);
            poseStack.m_85849_();
        }
    }
}
