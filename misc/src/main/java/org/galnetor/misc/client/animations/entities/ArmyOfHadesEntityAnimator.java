/*
 * Supplies the AzureLib animator for ArmyOfHadesEntity. registerControllers adds a single
 * controller named base_controller. getAnimationLocation returns the shared static animation
 * resource for every instance and ignores the entity passed in. The controller name must match the
 * one ArmyOfHadesEntityDispatcher targets, or its idle command has no controller to play on.
 */
package org.galnetor.misc.client.animations.entities;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.galnetor.misc.entities.livingentities.ArmyOfHadesEntity;
import org.jetbrains.annotations.NotNull;

public class ArmyOfHadesEntityAnimator extends AzEntityAnimator<ArmyOfHadesEntity> {
    public static final ResourceLocation animation = new ResourceLocation("misc", "animations/entities/army_of_hades.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<ArmyOfHadesEntity> animationControllerContainer) {
        AzAnimationController<ArmyOfHadesEntity> base_controller = AzAnimationController.builder(this, "base_controller")
        .build();

        animationControllerContainer.add(base_controller);
    }

    @Override
    @NotNull
    public ResourceLocation getAnimationLocation(ArmyOfHadesEntity animatable) {
        return animation;
    }
}
