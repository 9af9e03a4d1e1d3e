/*
 * Provides the AzureLib animator for ChainLightningEntity. It registers one controller named
 * base_controller and returns the same static animation location for every entity. That location
 * names the zeus_fury animation file, which ZeusFuryEntityAnimator also loads. The two projectiles
 * therefore read one animation set, and a change to that file affects both.
 */
package org.galnetor.misc.client.animations.entities;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.galnetor.misc.entities.projectiles.ChainLightningEntity;
import org.jetbrains.annotations.NotNull;

public class ChainLightningEntityAnimator extends AzEntityAnimator<ChainLightningEntity> {
    public static final ResourceLocation animation = new ResourceLocation("misc", "animations/entities/zeus_fury.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<ChainLightningEntity> animationControllerContainer) {
        AzAnimationController<ChainLightningEntity> base_controller = AzAnimationController.builder(this, "base_controller")
        .build();

        animationControllerContainer.add(base_controller);
    }

    @Override
    @NotNull
    public ResourceLocation getAnimationLocation(ChainLightningEntity animatable) {
        return animation;
    }
}
