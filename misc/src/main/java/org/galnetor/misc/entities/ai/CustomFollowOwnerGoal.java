/*
 * Follow goal for a tamable that flies toward its player owner by setting its velocity directly.
 * It starts when the owner exists, both m_5833_ on the owner and m_21827_ on the tamable are
 * false, and the owner is at least minDist away. While running it re-aims every 10 ticks at a
 * point jittered up to one block around the owner, aiming to hover 2 blocks above the owner.
 * Stopping clears the owner and the navigator.
 */
package org.galnetor.misc.entities.ai;

import java.util.EnumSet;

import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class CustomFollowOwnerGoal extends Goal
{
    private final TamableAnimal tamable;
    private Player owner;
    private final double followSpeed;
    private final float minDist, maxDist;
    private int cooldown;
    private double hoverHeight = 2.0;

    public CustomFollowOwnerGoal(TamableAnimal tamable, double followSpeed, float minDist, float maxDist) {
        this.tamable = tamable;
        this.followSpeed = followSpeed;
        this.minDist = minDist;
        this.maxDist = maxDist;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        this.cooldown = 0;
    }

    @Override
    public boolean m_8036_() {
        // The owner must be a Player, because the cast happens before any check.
        Player owner = (Player) tamable.m_269323_();
        if (owner == null || owner.m_5833_() || tamable.m_21827_()) {
            return false;
        }
        // Squared distances avoid a square root; minDist 5 compares against 25.
        if (tamable.m_20280_(owner) < (minDist * minDist)) {
            return false;
        }
        this.owner = owner;
        return true;
    }

    @Override
    public boolean m_8045_() {
        // Both the navigator check and the maxDist distance must hold to keep running.
        return !tamable.m_21573_().m_26571_() && tamable.m_20280_(this.owner) > (maxDist * maxDist);
    }

    @Override
    public void m_8056_() {
        cooldown = 0;
        moveToOwnerWithOffset();
    }

    @Override
    public void m_8041_() {
        owner = null;
        tamable.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        // start sets the cooldown to 0 and moves once, so the first tick takes it to -1 and moves
        // again before the 10-tick rhythm begins.
        if (--cooldown <= 0) {
            cooldown = 10;
            moveToOwnerWithOffset();
        }
    }

    private void moveToOwnerWithOffset() {
        Vec3 ownerPos = owner.m_20182_();
        // Each offset is uniform in [-1, 1), which keeps the aim point within one block of the
        // owner on X and Z.
        double xOffset = (tamable.m_217043_().m_188500_() - 0.5) * 2.0;
        double zOffset = (tamable.m_217043_().m_188500_() - 0.5) * 2.0;
        double heightDifference = ownerPos.f_82480_ + hoverHeight - tamable.m_20186_();
        Vec3 movement = new Vec3(
                ownerPos.m_7096_() + xOffset - tamable.m_20185_(),
                heightDifference * 0.1,
                ownerPos.m_7094_() + zOffset - tamable.m_20189_()
        );
        // Normalising makes the speed exactly followSpeed whatever the distance, so the 0.1-scaled
        // height gap only shapes the direction.
        movement = movement.m_82541_().m_82490_(followSpeed);
        tamable.m_20256_(movement);
    }
}
