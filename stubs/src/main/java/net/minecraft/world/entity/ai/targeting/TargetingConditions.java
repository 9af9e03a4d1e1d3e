// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.ai.targeting.TargetingConditions (SRG names): range, alliance, attackability and sight test.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class TargetingConditions {
    public static final TargetingConditions f_26872_ = m_148352_();
    private final boolean isCombat;
    private double range = -1.0;
    private boolean checkLineOfSight = true;
    private Predicate<LivingEntity> selector;

    private TargetingConditions(boolean isCombat) { this.isCombat = isCombat; }

    public static TargetingConditions m_148352_() { return new TargetingConditions(true); }
    public static TargetingConditions m_148353_() { return new TargetingConditions(false); }

    private TargetingConditions copy() {
        TargetingConditions c = new TargetingConditions(isCombat);
        c.range = range;
        c.checkLineOfSight = checkLineOfSight;
        c.selector = selector;
        return c;
    }

    public TargetingConditions m_26883_(double range) {
        TargetingConditions c = copy();
        c.range = range;
        return c;
    }
    public TargetingConditions m_148355_() {
        TargetingConditions c = copy();
        c.checkLineOfSight = false;
        return c;
    }
    public TargetingConditions m_26888_(Predicate<LivingEntity> selector) {
        TargetingConditions c = copy();
        c.selector = selector;
        return c;
    }

    public boolean m_26885_(LivingEntity source, LivingEntity target) {
        if (source == target || target == null || !target.m_6084_() || target.m_5833_()) return false;
        if (selector != null && !selector.test(target)) return false;
        // Vanilla still rejects targets here in combat mode on peaceful difficulty.
        if (source == null) return true;
        if (isCombat && (!source.m_6779_(target) || source.m_7307_(target))) return false;
        if (range > 0.0) {
            // Vanilla scales the range by a visibility factor that also counts armor, sneaking and
            // worn heads.
            double r = Math.max(range * (target.m_20145_() ? 0.07 : 1.0), 2.0);
            if (source.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()) > r * r) return false;
        }
        return !checkLineOfSight || !(source instanceof Mob) || source.m_142582_(target);
    }
}
