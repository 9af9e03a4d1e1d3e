// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.ClipContext (SRG names): a ray from one point to another.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    private final Vec3 from, to;
    private final Block block;
    private final Fluid fluid;

    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
        this.from = from;
        this.to = to;
        this.block = block;
        this.fluid = fluid;
    }

    public Vec3 m_45702_() { return from; }

    public Vec3 m_45693_() { return to; }

    /**
     * Any non-air block counts as a hit whatever the Block mode. Minecraft tests that mode's shape
     * instead.
     */
    boolean hits(BlockGetter level, BlockPos pos) {
        if (!level.m_8055_(pos).m_60795_()) return true;
        return fluid != Fluid.NONE && !level.m_6425_(pos).m_76178_();
    }

    public enum Block { COLLIDER, OUTLINE, VISUAL, FALLDAMAGE_RESETTING }

    public enum Fluid { NONE, SOURCE_ONLY, ANY, WATER }
}
