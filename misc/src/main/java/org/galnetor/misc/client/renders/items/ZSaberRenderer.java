package org.galnetor.misc.client.renders.items;

import com.mojang.blaze3d.vertex.PoseStack;
import com.tihyo.legends.utils.client.LegendsRenderTypes;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

/**
 * LIGHT_PASS is static, so every ZSaberRenderer instance reads and writes the same flag.
 */
public class ZSaberRenderer extends AzItemRenderer {
    // Flag tracking which pass is rendering so the bones can be swapped to the glow texture & ADDITIVE render type.
    private static boolean LIGHT_PASS = false;

    // Model and base texture of the saber.
    private static final ResourceLocation GEO = new ResourceLocation("misc", "geo/item/zsaber.geo.json");
    private static final ResourceLocation TEX = new ResourceLocation("misc", "textures/item/weapon/zsaber.png");

    // Dedicated texture for the blade glow, rendered with an ADDITIVE render type.
    private static final ResourceLocation LIGHT_TEX = new ResourceLocation("misc", "textures/item/weapon/zsaber_light.png");

    public ZSaberRenderer() {
        // The lambda reads LIGHT_PASS each time it is called, so the texture it picks depends on
        // the flag at render time, not at construction.
        super(AzItemRendererConfig.builder(GEO, TEX)
                // Swap bones to the ADDITIVE glow when rendering the light pass.
                .setBoneRenderTypeOverrideProvider(bone -> LIGHT_PASS
                        ? LegendsRenderTypes.getAdditiveLight(LIGHT_TEX)
                        : LegendsRenderTypes.m_110452_(TEX))
                .build());
    }

    // Renders the item twice: once for the main model (LIGHT_PASS = false) and once for the additive glow (LIGHT_PASS = true).
    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext transformType, @NotNull PoseStack poseStack,
                             @NotNull MultiBufferSource source, int packedLight) {
        // Main model pass with standard render type.
        LIGHT_PASS = false;
        super.renderByItem(stack, transformType, poseStack, source, packedLight);

        // Glow pass with the ADDITIVE render type.
        LIGHT_PASS = true;
        // Same stack, pose and light as the first pass; only the flag differs, so the glow lies
        // exactly over the base model.
        super.renderByItem(stack, transformType, poseStack, source, packedLight);

        // Reset so subsequent renders start from the base state.
        LIGHT_PASS = false;
    }
}
