// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.WorldGenLevel (SRG names): the level handed to features.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
