// Stand-in for Minecraft 1.20.1 net.minecraft.server.level.ServerPlayer (SRG names): the server-side player with its connection.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerGamePacketListenerImpl f_8906_;
    public final MinecraftServer f_8924_;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, level.m_220360_(), level.m_220361_(), profile);
        this.f_8924_ = server;
        BlockPos spawn = level.m_220360_();
        m_7678_(spawn.m_123341_() + 0.5, spawn.m_123342_(), spawn.m_123343_() + 0.5, 0.0F, 0.0F);
    }

    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
}
