package org.galnetor.misc.data.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkDirection;

import org.galnetor.misc.networking.MiscNetworking;
import org.galnetor.misc.networking.packets.s2c.ClientPacketSyncMiscPlayer;

public class MiscCap implements IMiscPlayer {
    private final Player player;

    public MiscCap(Player player) {
        this.player = player;
    }

    @Override
    public CompoundTag serializeNBT() {
        var serializedData = new CompoundTag();

        return serializedData;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
    }


    @Override
    public IMiscPlayer sync() {
        if (player instanceof ServerPlayer sPlayer) {
            if (sPlayer.f_8906_ == null) return this;
            MiscNetworking.INSTANCE.sendTo(new ClientPacketSyncMiscPlayer(this.player.m_142049_(), this.serializeNBT()), sPlayer.f_8906_.m_6198_(), NetworkDirection.PLAY_TO_CLIENT);

        }
        return this;
    }

    @Override
    public IMiscPlayer syncToAll() {
        sync();

        for (Player player : player.f_19853_.m_6907_()) {
            if (player instanceof ServerPlayer sPlayer) {
                MiscNetworking.INSTANCE.sendTo(new ClientPacketSyncMiscPlayer(this.player.m_142049_(), this.serializeNBT()), sPlayer.f_8906_.m_6198_(), NetworkDirection.PLAY_TO_CLIENT);
            }
        }

        return this;
    }

}
