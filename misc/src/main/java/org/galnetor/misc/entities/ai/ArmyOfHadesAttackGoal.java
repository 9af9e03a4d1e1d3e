/*
 * Combat goal for a tamed flying minion that steers by setting its velocity directly each tick
 * instead of pathing. While farther than attackRange it flies toward a point on a 3-block circle
 * around the target. Within range it circles, and whenever the cooldown has run out it dashes
 * straight at the target for 10 ticks, hurting nearby living entities, then waits 50 ticks.
 * orbitAngle, isDashing, dashCooldown and dashDuration carry over between ticks and between
 * activations. It claims the MOVE and LOOK flags, so other goals using those are blocked while it
 * runs.
 */
package org.galnetor.misc.entities.ai;

import com.tihyo.legends.core.LegendsDamageSource;

import java.util.EnumSet;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.phys.Vec3;

public class ArmyOfHadesAttackGoal extends Goal
{
    private final TamableAnimal mob;
    private final double speed;
    private final double hoverHeight;
    private final double attackRange;
    private LivingEntity target;
    private LivingEntity owner;
    /**
     * Orbit radius in blocks around the target's position.
     */
    private double orbitRadius = 3.0;
    private double orbitAngle = 0.0;
    private boolean isDashing = false;
    private int dashCooldown = 0;
    /**
     * Counts down the ticks left in the current dash; startDash resets it to 10.
     */
    private int dashDuration = 10;

    public ArmyOfHadesAttackGoal(TamableAnimal mob, double speed, double hoverHeight, double attackRange) {
        this.mob = mob;
        this.speed = speed;
        this.hoverHeight = hoverHeight;
        this.attackRange = attackRange;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // Target and owner are re-read on every check, and the goal runs only while the target
        // exists and is alive.
        target = mob.m_5448_();
        owner = mob.m_269323_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8056_() {
        mob.m_21561_(true);
        orbitAngle = 0.0;
    }

    @Override
    public void m_8041_() {
        mob.m_21561_(false);
        target = null;
    }

    @Override
    public void m_8037_() {
        if (target == null) {
            return;
        }
        Vec3 mobPosition = mob.m_20182_();
        Vec3 targetPosition = target.m_20182_();
        // Counts down on every tick that reaches this point, both while orbiting and while
        // dashing.
        if (dashCooldown > 0) {
            --dashCooldown;
        }
        if (isDashing) {
            // The direction is recomputed each tick, so the dash homes in on a moving target; with
            // speed 0.5 the dash moves 1.25 blocks per tick.
            Vec3 dashDirection = targetPosition.m_82546_(mobPosition).m_82541_();
            mob.m_20256_(dashDirection.m_82490_(speed * 2.5));
            // Damage everything near the dash path except itself, allies and marker armor stands
            for (LivingEntity living : mob.m_9236_().m_45976_(LivingEntity.class, mob.m_20191_().m_82400_(3.0))) {
                if (living == mob || mob.m_7307_(living) || living instanceof ArmorStand stand && stand.m_31677_()) continue;
                // Damage is attempted on every dash tick, 10 times per dash, at 3.0 each.
                living.m_6469_(LegendsDamageSource.necrotic(living.m_9236_(), living, mob, 20, false, false), 3.0f);
            }
            --dashDuration;
            // Ending the dash sets a 50-tick cooldown, so the next dash comes at least 50 ticks
            // later.
            if (dashDuration <= 0) {
                isDashing = false;
                dashCooldown = 50;
            }
            return;
        }
        // Vertical velocity below is 0.1 of this gap, so a mob 4 blocks under its hover point
        // rises at 0.4 per tick, slowing as it closes in.
        double heightDifference = targetPosition.f_82480_ + hoverHeight - mobPosition.f_82480_;

        // At angle 0 the offset is (3, 0), which puts the orbit point 3 blocks along +X from the
        // target.
        double offsetX = Math.cos(orbitAngle) * orbitRadius;
        double offsetZ = Math.sin(orbitAngle) * orbitRadius;
        Vec3 targetOrbitPosition = targetPosition.m_82520_(offsetX, 0.0, offsetZ);
        Vec3 directionToOrbit = targetOrbitPosition.m_82546_(mobPosition).m_82541_();
        double dx = targetPosition.f_82479_ - mobPosition.f_82479_;
        double dz = targetPosition.f_82481_ - mobPosition.f_82481_;
        double dy = targetPosition.f_82480_ + hoverHeight - (mobPosition.f_82480_ + (double)mob.m_20192_());
        // 57.2957... converts radians to degrees, and the -90 turns atan2's angle from +X into the
        // entity yaw convention.
        float targetYaw = (float)(Math.atan2(dz, dx) * 57.29577951308232) - 90.0f;
        float targetPitch = (float)(-(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 57.29577951308232));
        // Yaw and pitch move 30% of the remaining difference each tick, so a 100° gap becomes a
        // 30° turn and then shrinks geometrically.
        mob.m_146922_(mob.m_146908_() + Mth.m_14177_(targetYaw - mob.m_146908_()) * 0.3f);
        mob.m_146926_(mob.m_146909_() + Mth.m_14177_(targetPitch - mob.m_146909_()) * 0.3f);
        mob.f_20885_ = mob.m_146908_();
        double distanceToTarget = mob.m_20270_(target);
        if (distanceToTarget > attackRange) {
            Vec3 movement = new Vec3(directionToOrbit.f_82479_ * speed, heightDifference * 0.1, directionToOrbit.f_82481_ * speed);
            mob.m_20256_(movement);
        } else {
            Vec3 orbitMovement = new Vec3(offsetX * 0.2, heightDifference * 0.1, offsetZ * 0.2);
            mob.m_20256_(orbitMovement);
            // The angle advances 0.2 rad per in-range tick, so a full circle takes about 31 ticks.
            orbitAngle += 0.2;

            // A dash can start only while in range and off cooldown.
            if (dashCooldown <= 0) {
                startDash();
            }
        }
    }

    private void startDash() {
        isDashing = true;
        dashDuration = 10;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }
}
