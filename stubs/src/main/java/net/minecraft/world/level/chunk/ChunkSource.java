// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.chunk.ChunkSource (SRG names): the loaded chunks of a level.
package net.minecraft.world.level.chunk;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;

public class ChunkSource {
    private final Level level;
    private final Map<ChunkPos, LevelChunk> chunks = new HashMap<>();

    public ChunkSource(Level level) {
        this.level = level;
    }

    /**
     * Minecraft's ChunkSource is abstract; this stub creates a LevelChunk the first time a
     * position that passes level.m_7232_ is asked for, and returns that same object afterwards.
     */
    public LevelChunk m_7131_(int x, int z) {
        if (!level.m_7232_(x, z)) return null;
        return chunks.computeIfAbsent(new ChunkPos(x, z), p -> new LevelChunk(level, p));
    }
}
