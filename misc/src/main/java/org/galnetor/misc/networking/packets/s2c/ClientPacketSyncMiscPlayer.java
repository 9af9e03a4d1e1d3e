/*
 * Sends one player's capability data from server to client as an entity id plus a CompoundTag,
 * which toBytes writes and the buffer constructor reads back in the same order. On receipt, handle
 * queues work that finds the entity by that id and, only if it is a Player whose capability is
 * present, loads the tag into it.
 */
package org.galnetor.misc.networking.packets.s2c;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

import org.galnetor.misc.util.MiscPlayerUtil;

public class ClientPacketSyncMiscPlayer {

    private final int entityId;
    private final CompoundTag tag;

    public ClientPacketSyncMiscPlayer(int entityId, CompoundTag tag) {
        this.entityId = entityId;
        this.tag = tag;
    }

    /**
     * Reads in exactly the order toBytes writes, int first then tag; changing one side without the
     * other breaks decoding.
     */
    public ClientPacketSyncMiscPlayer(FriendlyByteBuf buf) {
        this.entityId = buf.readInt();
        this.tag = buf.m_130260_();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(this.entityId);
        buf.m_130079_(this.tag);
    }

    @SuppressWarnings("Convert2Lambda")
    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(new Runnable() {
            @Override
            public void run() {
                Minecraft mc = Minecraft.m_91087_();
                if (mc.f_91073_ != null) {
                    Entity entity = mc.f_91073_.m_6815_(entityId);
                    // Unknown ids and non-player entities are dropped silently, so a packet
                    // arriving before the entity exists has no effect.
                    if (entity instanceof Player player) {
                        MiscPlayerUtil.getCapability(player).ifPresent(cap -> cap.deserializeNBT(tag));
                    }
                }
            }
        });
        // Marked handled at once, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }


}
