// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.ai.goal.target.TargetGoal (SRG names): keeps a mob's target while it stays valid.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public abstract class TargetGoal extends Goal {
    protected final Mob f_26135_;
    protected final boolean f_26136_;
    protected LivingEntity f_26137_;

    public TargetGoal(Mob mob, boolean mustSee) {
        this.f_26135_ = mob;
        this.f_26136_ = mustSee;
    }

    public boolean m_8045_() {
        LivingEntity target = f_26135_.m_5448_();
        if (target == null) target = f_26137_;
        if (target == null || !f_26135_.m_6779_(target) || f_26135_.m_7307_(target)) return false;
        double d = m_7623_();
        // Keeps a target out of sight; vanilla drops it after a while when sight is required.
        if (f_26135_.m_20280_(target) > d * d) return false;
        f_26135_.m_6710_(target);
        return true;
    }

    protected double m_7623_() { return f_26135_.m_21133_(Attributes.f_22277_); }

    public void m_8056_() {}

    public void m_8041_() {
        f_26135_.m_6710_(null);
        f_26137_ = null;
    }

    protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {
        return target != null && conditions.m_26885_(f_26135_, target);
    }
}
