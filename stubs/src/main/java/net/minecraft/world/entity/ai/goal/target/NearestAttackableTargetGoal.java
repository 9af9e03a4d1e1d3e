// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal (SRG names): targets the nearest attackable entity of a class.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> f_26048_;
    protected final int f_26049_;
    protected LivingEntity f_26050_;
    protected TargetingConditions f_26051_;

    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) { this(mob, type, 10, mustSee, false, null); }

    public NearestAttackableTargetGoal(Mob mob, Class<T> type, int interval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
        // mustReach is ignored here; vanilla then also requires a path to the target.
        super(mob, mustSee);
        this.f_26048_ = type;
        this.f_26049_ = interval / 2;
        m_7021_(EnumSet.of(Flag.TARGET));
        TargetingConditions c = TargetingConditions.m_148352_().m_26883_(m_7623_()).m_26888_(selector);
        this.f_26051_ = mustSee ? c : c.m_148355_();
    }

    public boolean m_8036_() {
        if (f_26049_ > 0 && f_26135_.m_217043_().m_188503_(f_26049_) != 0) return false;
        m_26073_();
        return f_26050_ != null;
    }

    protected void m_26073_() {
        double d = m_7623_();
        // Searches the full range vertically; vanilla limits the box to 4 blocks up and down.
        f_26050_ = f_26135_.m_9236_().m_6443_(f_26048_, f_26135_.m_20191_().m_82400_(d), e -> m_26150_(e, f_26051_))
            .stream().min(Comparator.comparingDouble(f_26135_::m_20280_)).orElse(null);
    }

    public void m_8056_() {
        f_26135_.m_6710_(f_26050_);
        super.m_8056_();
    }
}
