// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.ChunkPos (SRG names): a chunk coordinate pair and its packed long.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class ChunkPos {
    public final int f_45578_;
    public final int f_45579_;

    /**
     * Unlike Minecraft, the entity argument is ignored. Minecraft builds a collision context from
     * it.
     */
    public ChunkPos(int x, int z) {
        this.f_45578_ = x;
        this.f_45579_ = z;
    }

    public ChunkPos(BlockPos pos) {
        this(pos.m_123341_() >> 4, pos.m_123343_() >> 4);
    }

    public static long m_45589_(int x, int z) {
        return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32;
    }

    public static int m_45592_(long packed) {
        return (int) (packed & 0xFFFFFFFFL);
    }

    public static int m_45602_(long packed) {
        return (int) (packed >>> 32 & 0xFFFFFFFFL);
    }

    public boolean equals(Object o) {
        return o instanceof ChunkPos c && c.f_45578_ == f_45578_ && c.f_45579_ == f_45579_;
    }

    /**
     * This hash is plainer than Minecraft's mixing hash, so hash values and map order differ, but
     * equality matches.
     */
    public int hashCode() {
        return 31 * f_45578_ + f_45579_;
    }

    public String toString() {
        return "[" + f_45578_ + ", " + f_45579_ + "]";
    }
}
