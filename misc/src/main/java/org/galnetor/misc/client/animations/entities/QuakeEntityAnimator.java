/*
 * Provides the AzureLib animator for QuakeEntity. registerControllers adds one controller,
 * base_controller, and any command sent to a QuakeEntity must name it. getAnimationLocation
 * returns the static quake_entity animation resource whichever entity asks, so every quake shares
 * one animation file.
 */
package org.galnetor.misc.client.animations.entities;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.galnetor.misc.entities.projectiles.QuakeEntity;
import org.jetbrains.annotations.NotNull;

public class QuakeEntityAnimator extends AzEntityAnimator<QuakeEntity> {
    public static final ResourceLocation animation = new ResourceLocation("misc", "animations/entities/quake_entity.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<QuakeEntity> animationControllerContainer) {
        AzAnimationController<QuakeEntity> base_controller = AzAnimationController.builder(this, "base_controller")
        .build();

        animationControllerContainer.add(base_controller);
    }

    @Override
    @NotNull
    public ResourceLocation getAnimationLocation(QuakeEntity animatable) {
        return animation;
    }
}
