// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.CommonLevelAccessor (SRG names): entity, block read and write access.
package net.minecraft.world.level;

public interface CommonLevelAccessor extends EntityGetter, LevelReader, LevelWriter {
}
