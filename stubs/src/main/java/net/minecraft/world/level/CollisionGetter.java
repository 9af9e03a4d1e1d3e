// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.CollisionGetter (SRG names): world border and free space checks.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.phys.AABB;

public interface CollisionGetter extends BlockGetter {
    WorldBorder m_6857_();

    /**
     * Here any non-air block blocks and other entities are skipped, unlike Minecraft, which tests
     * collision shapes and entities.
     */
    default boolean m_45786_(Entity entity) {
        AABB b = entity.m_20191_();
        double e = 1.0E-7;
        for (int x = Mth.m_14107_(b.f_82288_ + e); x <= Mth.m_14107_(b.f_82291_ - e); x++)
            for (int y = Mth.m_14107_(b.f_82289_ + e); y <= Mth.m_14107_(b.f_82292_ - e); y++)
                for (int z = Mth.m_14107_(b.f_82290_ + e); z <= Mth.m_14107_(b.f_82293_ - e); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    if (!m_8055_(pos).m_60795_() || !m_6857_().m_61937_(pos)) return false;
                }
        return true;
    }
}
