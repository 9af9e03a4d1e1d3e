// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.BlockGetter (SRG names): block, fluid and block entity lookup, ray clip through whole blocks.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public interface BlockGetter extends LevelHeightAccessor {
    BlockEntity m_7702_(BlockPos pos);

    BlockState m_8055_(BlockPos pos);

    FluidState m_6425_(BlockPos pos);

    default BlockHitResult m_45547_(ClipContext ctx) {
        Vec3 from = ctx.m_45702_(), d = ctx.m_45693_().m_82546_(from);
        double[] o = {from.f_82479_, from.f_82480_, from.f_82481_}, dir = {d.f_82479_, d.f_82480_, d.f_82481_};
        int[] cell = new int[3], step = new int[3];
        double[] next = new double[3], delta = new double[3];
        for (int i = 0; i < 3; i++) {
            cell[i] = Mth.m_14107_(o[i]);
            step[i] = dir[i] > 0 ? 1 : dir[i] < 0 ? -1 : 0;
            delta[i] = step[i] == 0 ? Double.POSITIVE_INFINITY : 1.0 / Math.abs(dir[i]);
            next[i] = step[i] == 0 ? Double.POSITIVE_INFINITY : (step[i] > 0 ? cell[i] + 1 - o[i] : o[i] - cell[i]) * delta[i];
        }
        double t = 0;
        Direction face = null;
        Direction[][] faces = {{Direction.EAST, Direction.WEST}, {Direction.UP, Direction.DOWN}, {Direction.SOUTH, Direction.NORTH}};
        while (true) {
            BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
            if (ctx.hits(this, pos))
                return new BlockHitResult(from.m_82549_(d.m_82490_(t)), face == null ? Direction.UP : face, pos, face == null);
            int a = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
            if (next[a] >= 1.0 - 1.0E-9) break;
            t = next[a];
            next[a] += delta[a];
            cell[a] += step[a];
            face = faces[a][step[a] > 0 ? 1 : 0];
        }
        // A miss keeps the last crossed face, or UP if none was crossed; Minecraft's miss takes
        // the direction nearest to the vector from the end back to the start.
        return BlockHitResult.m_82426_(ctx.m_45693_(), face == null ? Direction.UP : face, BlockPos.m_274446_(ctx.m_45693_()));
    }
}
