// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.chunk.LevelChunk (SRG names): a 16x16 column view of the level.
package net.minecraft.world.level.chunk;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LevelChunk {
    private final Level level;
    private final ChunkPos pos;

    public LevelChunk(Level level, ChunkPos pos) {
        this.level = level;
        this.pos = pos;
    }

    /**
     * Builds a fresh filtered copy on each call, unlike Minecraft, which returns the chunk's own
     * live map.
     */
    public Map<BlockPos, BlockEntity> m_62954_() {
        Map<BlockPos, BlockEntity> map = new HashMap<>();
        level.blockEntities().forEach((p, be) -> {
            if (p.m_123341_() >> 4 == pos.f_45578_ && p.m_123343_() >> 4 == pos.f_45579_) map.put(p, be);
        });
        return map;
    }
}
