/*
 * Server-to-client message that carries an entity id and a position. One constructor builds it for
 * sending, toBytes writes the four fields, and the buffer constructor reads them back in the same
 * order. handle queues a move of the matching entity in the client's level.
 */
package org.galnetor.misc.networking.packets.s2c;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

public class SyncEntityPositionPacket {

    private final int entityId;
    private final double x;
    private final double y;
    private final double z;

    public SyncEntityPositionPacket(int entityId, double x, double y, double z) {
        this.entityId = entityId;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public SyncEntityPositionPacket(FriendlyByteBuf buf) {
        // The read order must match toBytes exactly: the int id first, then x, y and z as doubles.
        this.entityId = buf.readInt();
        this.x = buf.readDouble();
        this.y = buf.readDouble();
        this.z = buf.readDouble();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(this.entityId);
        buf.writeDouble(this.x);
        buf.writeDouble(this.y);
        buf.writeDouble(this.z);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork runs the lambda on the main game thread rather than the network thread, so
        // it can touch the client level.
        ctx.get().enqueueWork(() -> {
            Minecraft mc = Minecraft.m_91087_();
            // If there is no client level, or no entity has that id, the packet has no effect.
            if (mc.f_91073_ != null) {
                Entity entity = mc.f_91073_.m_6815_(entityId);
                if (entity != null) {
                    entity.m_6034_(x, y, z);
                }
            }
        });
        // The packet is marked handled at once, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }
}
