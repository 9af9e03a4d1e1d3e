// Stand-in for Minecraft 1.20.1 net.minecraft.server.level.ServerPlayer (SRG names): the server-side player with its connection.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.PacketDistributor;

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

    /**
     * Unlike Minecraft, these effect hooks skip the superclass call and send through
     * PacketDistributor instead of the player's connection, so only the packet goes out.
     */
    protected void m_142540_(MobEffectInstance instance, Entity source) {
        PacketDistributor.PLAYER.with(() -> this).send(new ClientboundUpdateMobEffectPacket(m_19879_(), instance));
    }

    protected void m_141973_(MobEffectInstance instance, boolean reapply, Entity source) {
        PacketDistributor.PLAYER.with(() -> this).send(new ClientboundUpdateMobEffectPacket(m_19879_(), instance));
    }

    protected void m_7285_(MobEffectInstance instance) {
        PacketDistributor.PLAYER.with(() -> this).send(new ClientboundRemoveMobEffectPacket(m_19879_(), instance.m_19544_()));
    }
}
