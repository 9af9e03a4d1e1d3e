// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.ai.goal.RandomLookAroundGoal: now and then looks in a random direction.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    private final Mob mob;
    private double relX, relZ;
    private int lookTime;

    public RandomLookAroundGoal(Mob mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean m_8036_() { return mob.m_217043_().m_188501_() < 0.02F; }
    public boolean m_8045_() { return lookTime >= 0; }
    public void m_8056_() {
        double a = Math.PI * 2 * mob.m_217043_().m_188500_();
        relX = Math.cos(a);
        relZ = Math.sin(a);
        lookTime = 20 + mob.m_217043_().m_188503_(20);
    }
    /**
     * Minecraft marks this goal as needing an update every tick; this one keeps Goal's false.
     */
    public void m_8037_() {
        lookTime--;
        LookAtPlayerGoal.lookAt(mob, mob.m_20185_() + relX, mob.m_20188_(), mob.m_20189_() + relZ);
    }
}
