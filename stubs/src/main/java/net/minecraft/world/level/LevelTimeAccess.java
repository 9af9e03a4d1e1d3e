// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.LevelTimeAccess (SRG names): a level reader with time.
package net.minecraft.world.level;

public interface LevelTimeAccess extends LevelReader {
}
