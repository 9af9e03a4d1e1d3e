// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.ServerLevelAccessor (SRG names): access to the server level behind it.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelAccessor {
    ServerLevel m_6018_();
}
