// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.ai.goal.LookAtPlayerGoal: now and then turns the head to the nearest entity of a class.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    protected final Mob f_25512_;
    protected Entity f_25513_;
    protected final float f_25514_;
    protected final Class<? extends LivingEntity> f_25517_;
    private int lookTime;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float distance) {
        this.f_25512_ = mob;
        this.f_25517_ = type;
        this.f_25514_ = distance;
        m_7021_(EnumSet.of(Flag.LOOK));
    }

    public boolean m_8036_() {
        if (f_25512_.m_217043_().m_188501_() >= 0.02F) return false;
        f_25513_ = f_25512_.m_9236_().m_6443_(f_25517_, f_25512_.m_20191_().m_82400_(f_25514_), e -> e != f_25512_ && e.m_6084_() && f_25512_.m_20280_(e) <= f_25514_ * f_25514_)
            .stream().min(Comparator.comparingDouble(f_25512_::m_20280_)).orElse(null);
        return f_25513_ != null;
    }

    public boolean m_8045_() { return f_25513_.m_6084_() && f_25512_.m_20280_(f_25513_) <= f_25514_ * f_25514_ && lookTime > 0; }
    public void m_8056_() { lookTime = 40 + f_25512_.m_217043_().m_188503_(40); }
    public void m_8041_() { f_25513_ = null; }
    public void m_8037_() {
        // Sets head yaw and pitch at once; vanilla turns the head gradually through the look
        // control.
        lookAt(f_25512_, f_25513_.m_20185_(), f_25513_.m_20188_(), f_25513_.m_20189_());
        lookTime--;
    }

    static void lookAt(Mob mob, double x, double y, double z) {
        double dx = x - mob.m_20185_(), dy = y - mob.m_20188_(), dz = z - mob.m_20189_();
        mob.f_20885_ = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
        mob.m_146926_((float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0 / Math.PI));
    }
}
