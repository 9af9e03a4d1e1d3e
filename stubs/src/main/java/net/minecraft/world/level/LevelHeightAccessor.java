// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.LevelHeightAccessor (SRG names): build height range.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelHeightAccessor {
    int m_141928_();

    int m_141937_();

    default int m_151558_() {
        return m_141937_() + m_141928_();
    }

    default boolean m_151570_(BlockPos pos) {
        return pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_();
    }
}
