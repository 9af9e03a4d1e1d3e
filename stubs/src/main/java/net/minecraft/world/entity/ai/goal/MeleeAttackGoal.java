// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.ai.goal.MeleeAttackGoal (SRG names): walks to the target and hits it when in reach.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private int ticksUntilNextPathRecalculation, ticksUntilNextAttack;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.f_25540_ = mob;
        this.speedModifier = speedModifier;
        this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    /**
     * Minecraft also runs this check at most once per 20 ticks and needs a path to the target or
     * reach; this one only needs a live target.
     */
    public boolean m_8036_() {
        LivingEntity target = f_25540_.m_5448_();
        return target != null && target.m_6084_();
    }

    /**
     * Minecraft has no line-of-sight clause here, but it drops creative or spectator players and
     * targets beyond the home restriction.
     */
    public boolean m_8045_() {
        LivingEntity target = f_25540_.m_5448_();
        return target != null && target.m_6084_() && (followingTargetEvenIfNotSeen || !f_25540_.m_21573_().m_26571_() || f_25540_.m_142582_(target));
    }

    public void m_8056_() {
        f_25540_.m_21573_().m_5624_(f_25540_.m_5448_(), speedModifier);
        f_25540_.m_21561_(true);
        ticksUntilNextPathRecalculation = 0;
        ticksUntilNextAttack = 0;
    }

    public void m_8041_() {
        f_25540_.m_21561_(false);
        f_25540_.m_21573_().m_26573_();
    }

    public boolean m_183429_() { return true; }

    public void m_8037_() {
        LivingEntity target = f_25540_.m_5448_();
        if (target == null) return;
        LookAtPlayerGoal.lookAt(f_25540_, target.m_20185_(), target.m_20188_(), target.m_20189_());
        if (--ticksUntilNextPathRecalculation <= 0) {
            ticksUntilNextPathRecalculation = 4 + f_25540_.m_217043_().m_188503_(7);
            f_25540_.m_21573_().m_5624_(target, speedModifier);
        }
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        double reach = f_25540_.m_20205_() * 2.0F * f_25540_.m_20205_() * 2.0F + target.m_20205_();
        if (f_25540_.m_20280_(target) <= reach && ticksUntilNextAttack <= 0) {
            ticksUntilNextAttack = 20;
            f_25540_.m_6674_(InteractionHand.MAIN_HAND);
            f_25540_.m_7327_(target);
        }
    }
}
