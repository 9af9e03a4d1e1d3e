package org.galnetor.misc.client.renders.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.tihyo.legends.armors.LegendsArmorItem;
import com.tihyo.legends.armors.LegendsSuit;
import com.tihyo.legends.utils.EntityHelper;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;

import org.galnetor.misc.abilities.MiscAbilities;

/**
 * Renders a grid-textured overlay on the player's armor while Cyberspace is active.
 * The grid texture scrolls over time via texture offsets.
 */
public class CyberSpaceLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    // The grid overlay texture.
    private static final ResourceLocation GRID_TEXTURE =
            new ResourceLocation("misc", "textures/layer/grid.png");

    public CyberSpaceLayer(PlayerRenderer renderer) {
        super(renderer);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight,
                       AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTick,
                       float ageInTicks, float netHeadYaw, float headPitch) {

        // When the ability is off, nothing is drawn and the pose is left untouched.
        if (EntityHelper.checkAbilityActive(player, MiscAbilities.CYBERSPACE.get())) {
            poseStack.m_85836_();

            // Iterates over every equipment slot to apply the overlay on top of the full suit.
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                // Slots with no Legends armor item come back null and are skipped.
                LegendsArmorItem item = LegendsSuit.getLegendsArmorItem(player, slot);
                if (item != null) {
                    // The armor model is fetched per slot, so each piece is drawn twice: once
                    // tinted, once with the grid.
                    HumanoidModel<AbstractClientPlayer> model = item.getSuit().getArmorModel(player, player.m_6844_(slot), slot, m_117386_());
                    m_117386_().m_102872_(model);

                    // Tinted base layer drawn with the suit's own texture.
                    VertexConsumer vc = multiBufferSource.m_6299_(RenderType.m_110458_(new ResourceLocation(item.getSuit().getSuitTexture(player, slot))));
                    // Colour factors 0.5, 1.0, 0.8 cut red and some blue, giving a green-leaning
                    // tint at full alpha.
                    model.m_7695_(poseStack, vc, packedLight, OverlayTexture.f_118083_, 0.5f, 1.0f, 0.8f, 1.0f);

                    // Scrolling grid overlay, offset by time to animate.
                    float scroll = (player.f_19797_ + partialTick) * 0.01f;
                    VertexConsumer gridVc = multiBufferSource.m_6299_(
                            RenderType.m_110436_(GRID_TEXTURE, scroll, scroll));

                    // Translucent grid layer on top (alpha 0.8).
                    model.m_7695_(poseStack, gridVc, packedLight, OverlayTexture.f_118083_, 0.3f, 1.0f, 0.9f, 0.8f);
                }
            }

            poseStack.m_85849_();
        }
    }
}
