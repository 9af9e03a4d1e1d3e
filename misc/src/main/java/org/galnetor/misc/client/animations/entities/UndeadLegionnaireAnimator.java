/*
 * Provides the AzureLib animator for UndeadLegionnaireEntity, with one controller named
 * base_controller. Every command in UndeadLegionnaireDispatcher targets that controller, so
 * renaming it on either side leaves those commands with nothing to play on.
 */
package org.galnetor.misc.client.animations.entities;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.galnetor.misc.entities.livingentities.UndeadLegionnaireEntity;

public class UndeadLegionnaireAnimator extends AzEntityAnimator<UndeadLegionnaireEntity> {
    @Override
    public void registerControllers(AzAnimationControllerContainer<UndeadLegionnaireEntity> controllers) {
        controllers.add(
                AzAnimationController.builder(this, "base_controller").build()
        );
    }

    @Override
    public ResourceLocation getAnimationLocation(UndeadLegionnaireEntity animatable) {
        // Builds a fresh ResourceLocation on each call, but every entity still gets the same
        // ancient_warrior animation file.
        return new ResourceLocation("misc", "animations/entities/ancient_warrior.animation.json");
    }
}
