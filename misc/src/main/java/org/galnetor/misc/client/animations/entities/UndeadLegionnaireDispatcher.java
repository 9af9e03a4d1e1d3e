/*
 * Picks the animation an UndeadLegionnaireEntity plays on each call of tick, and sends it through
 * play, which skips a command that is already current. Death wins over everything else. A new hurt
 * or the start of a swing plays a one-shot and holds off locomotion, and otherwise movement picks
 * RUN, WALK or IDLE. The fields remember one entity's previous tick, so each instance must be
 * ticked for a single entity, once per tick.
 */
package org.galnetor.misc.client.animations.entities;

import mod.azure.azurelib.animation.AzAnimatorAccessor;
import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import org.galnetor.misc.entities.livingentities.UndeadLegionnaireEntity;

public class UndeadLegionnaireDispatcher {

    private static final AzCommand IDLE       = AzCommand.create("base_controller", "idle",
            AzPlayBehaviors.LOOP);
    private static final AzCommand WALK  = AzCommand.create("base_controller", "walk",
            AzPlayBehaviors.LOOP);
    private static final AzCommand RUN        = AzCommand.create("base_controller", "run",
            AzPlayBehaviors.LOOP);
    private static final AzCommand SWING      = AzCommand.create("base_controller", "swing",
            AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand SWING_ALT  = AzCommand.create("base_controller", "swing_alt",
            AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand HURT       = AzCommand.create("base_controller", "hurt",
            AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand DEAD       = AzCommand.create("base_controller", "dead",
            AzPlayBehaviors.HOLD_ON_LAST_FRAME);


    private AzCommand current;

    private int actionTicks;

    private boolean alternateSwing;

    private boolean wasSwinging;
    private int previousHurtTime;

    public void tick(UndeadLegionnaireEntity entity) {
        if (AzAnimatorAccessor.getOrNull(entity) == null) {
            // Spawned on server or otherwise not present
            current = null;
            return;
        }

        if (entity.m_21224_()) {
            play(entity, DEAD);

            return;
        }
        if (entity.f_20916_ > previousHurtTime) {
            // Clearing current forces HURT to be sent even if it is already current, so a second
            // hit restarts it.
            current = null;
            play(entity, HURT);
            actionTicks = 10;
        } else if (entity.f_20911_ && !wasSwinging) {
            // Flipping before choosing makes the first swing play SWING and the next SWING_ALT. A
            // swing that starts on a hurt tick is dropped.
            alternateSwing = !alternateSwing;
            current = null;
            play(entity, alternateSwing ? SWING : SWING_ALT);
            actionTicks = 10;
        }

        previousHurtTime = entity.f_20916_;
        wasSwinging = entity.f_20911_;

        // Setting 10 and decrementing on the same call means the triggering call plus nine more
        // skip locomotion; the eleventh call resumes it.
        if (actionTicks > 0) {
            actionTicks--;
            return;
        }

        // Squared horizontal distance moved since the last tick
        double dx = entity.m_20185_() - entity.f_19854_;
        double dz = entity.m_20189_() - entity.f_19856_;
        double movement = dx * dx + dz * dz;


        // RUN needs a move over 0.2 per tick (0.2² = 0.04), and WALK over 0.01 (0.01² = 0.0001).
        // For example, a move of 0.1 gives 0.01, which is WALK.
        play(entity,
                movement > 0.04 ? RUN :
                        movement > 0.0001 ? WALK :
                                IDLE
        );
    }

    private void play(UndeadLegionnaireEntity entity, AzCommand command) {
        if (current != command) {
            command.sendForEntity(entity);
            current = command;
        }
    }
}
