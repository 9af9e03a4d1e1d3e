/*
 * Sends the looping idle animation to the base_controller that ArmyOfHadesEntityAnimator
 * registers. idle holds no state, so it can be called on any tick.
 */
package org.galnetor.misc.client.animations.entities;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import org.galnetor.misc.entities.livingentities.ArmyOfHadesEntity;

public class ArmyOfHadesEntityDispatcher {

    // Animations
    private static final AzCommand IDLE = AzCommand.create("base_controller", "idle", AzPlayBehaviors.LOOP);


    public void idle(ArmyOfHadesEntity animatable) {
        IDLE.sendForEntity(animatable);
    }
}
