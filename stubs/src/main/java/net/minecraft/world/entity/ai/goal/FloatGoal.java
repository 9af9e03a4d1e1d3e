// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.ai.goal.FloatGoal: swims upward while in water.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class FloatGoal extends Goal {
    private final Mob mob;

    public FloatGoal(Mob mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.JUMP));
    }

    public boolean m_8036_() { return mob.m_20069_(); }
    public boolean m_183429_() { return true; }
    public void m_8037_() {
        Vec3 v = mob.m_20184_();
        // Sets upward speed directly; vanilla jumps through the jump control instead.
        mob.m_20334_(v.f_82479_, Math.max(v.f_82480_, 0.04), v.f_82481_);
    }
}
