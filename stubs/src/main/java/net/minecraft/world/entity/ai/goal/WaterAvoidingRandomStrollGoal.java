// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal: random stroll that never picks a spot in water.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) { super(mob, speed); }

    @Override
    protected Vec3 m_7037_() {
        Vec3 pos = super.m_7037_();
        BlockPos at = new BlockPos(Mth.m_14107_(pos.f_82479_), Mth.m_14107_(pos.f_82480_), Mth.m_14107_(pos.f_82481_));
        // Gives up rather than searching again; vanilla looks for a land position instead.
        return f_25725_.m_9236_().m_6425_(at).m_76178_() ? pos : null;
    }
}
