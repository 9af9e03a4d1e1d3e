// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.ai.goal.RandomStrollGoal (SRG names): now and then walks to a random nearby spot.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob f_25725_;
    protected final double f_25730_;
    protected final int f_25731_;
    private Vec3 wanted;

    public RandomStrollGoal(PathfinderMob mob, double speed) { this(mob, speed, 120); }

    public RandomStrollGoal(PathfinderMob mob, double speed, int interval) {
        this.f_25725_ = mob;
        this.f_25730_ = speed;
        this.f_25731_ = interval;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    public boolean m_8036_() {
        if (f_25725_.m_217043_().m_188503_(f_25731_ / 2) != 0) return false;
        wanted = m_7037_();
        return wanted != null;
    }

    protected Vec3 m_7037_() {
        // Picks any offset up to 10 blocks in x and z at the same height; vanilla searches for a
        // reachable position.
        return f_25725_.m_20182_().m_82520_(f_25725_.m_217043_().m_188503_(21) - 10, 0, f_25725_.m_217043_().m_188503_(21) - 10);
    }

    public boolean m_8045_() { return !f_25725_.m_21573_().m_26571_(); }
    public void m_8056_() { f_25725_.m_21573_().m_26519_(wanted.f_82479_, wanted.f_82480_, wanted.f_82481_, f_25730_); }
    public void m_8041_() { f_25725_.m_21573_().m_26573_(); }
}
