// Stand-in for Legends com.tihyo.legends.abilities.azurelib.AzAbilityRenderer: draws an ability's AzureLib model through its config (recorded).
package com.tihyo.legends.abilities.azurelib;

import com.mojang.blaze3d.vertex.PoseStack;
import mod.azure.azurelib.animation.AzAnimator;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;

public class AzAbilityRenderer {
    private final AzAbilityRendererConfig config;

    public AzAbilityRenderer(AzAbilityRendererConfig config) {
        this.config = config;
    }

    @SuppressWarnings("unchecked")
    public void render(IAzAnimatedAbility ability, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        boolean attached = ability.getAnimatorOrNull() != null;
        AzAnimator<?, IAzAnimatedAbility> animator = config.animatorFor(ability);
        if (!attached && animator != null) ability.setAnimator((AzAnimator<String, IAzAnimatedAbility>) animator);
        config.draw(ability, ability, Minecraft.m_91087_().f_91073_, "ability " + ability.getAnimationTag(), bufferSource);
    }
}
