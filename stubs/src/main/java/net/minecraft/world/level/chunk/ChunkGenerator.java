// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.chunk.ChunkGenerator (SRG names): the chunk generator handed to features.
package net.minecraft.world.level.chunk;

public abstract class ChunkGenerator {
}
