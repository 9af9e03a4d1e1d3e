/*
 * Renders the blades of chaos item through AzureLib in two passes over the same stack. A static
 * flag, read by the bone render-type override, picks the base texture on the first pass and an
 * additive light texture on the second. A nested animator adds a single controller and points at
 * the model's animation resource.
 */
package org.galnetor.misc.client.renders.items;

import com.mojang.blaze3d.vertex.PoseStack;
import com.tihyo.legends.utils.client.LegendsRenderTypes;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzItemAnimator;
import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.galnetor.misc.client.models.items.BladesOfChaosModel;
import org.jetbrains.annotations.NotNull;

public class BladesOfChaosRenderer extends AzItemRenderer {
    /**
     * Static, so every instance shares it; it is only true inside the second pass of renderByItem,
     * and every other render sees false.
     */
    private static boolean LIGHT_PASS = false;

    public BladesOfChaosRenderer() {
        // The override is evaluated while bones are drawn, so the flag's value at that moment
        // decides between the additive light type on LIGHT_TEXTURE and the base type on TEXTURE.
        super(AzItemRendererConfig.builder(BladesOfChaosModel.MODEL, BladesOfChaosModel.TEXTURE)
                .setAnimatorProvider(BladesOfChaosAnimator::new)
                .setBoneRenderTypeOverrideProvider(bone -> LIGHT_PASS
                        ? LegendsRenderTypes.getAdditiveLight(BladesOfChaosModel.LIGHT_TEXTURE)
                        : LegendsRenderTypes.m_110452_(BladesOfChaosModel.TEXTURE))
                .build());
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext transformType, @NotNull PoseStack poseStack,
                             @NotNull MultiBufferSource source, int packedLight) {
        // Forcing false first keeps the base pass independent of the flag's earlier value.
        LIGHT_PASS = false;
        super.renderByItem(stack, transformType, poseStack, source, packedLight);
        LIGHT_PASS = true;
        super.renderByItem(stack, transformType, poseStack, source, packedLight);
        // Reset after the light pass so that later renders use the base render type.
        LIGHT_PASS = false;
    }

    private static class BladesOfChaosAnimator extends AzItemAnimator {
        @Override
        public void registerControllers(AzAnimationControllerContainer<ItemStack> animationControllerContainer) {
            // A single controller named base_controller drives the item's animations.
            animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
        }

        @Override
        @NotNull
        public ResourceLocation getAnimationLocation(ItemStack animatable) {
            return BladesOfChaosModel.ANIMATION;
        }
    }
}
