/*
 * Creates the mod's one network channel and registers its two server-to-client packets on it, each
 * with an encoder, a decoding constructor and a handler; initPackets must run on both sides before
 * any packet is sent.
 */
package org.galnetor.misc.networking;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.galnetor.misc.networking.packets.s2c.ClientPacketSyncMiscPlayer;
import org.galnetor.misc.networking.packets.s2c.SyncEntityPositionPacket;

public class MiscNetworking {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Client and server accept each other only when both report exactly this version string.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("misc", "main"),
        () -> PROTOCOL_VERSION,
        PROTOCOL_VERSION::equals,
        PROTOCOL_VERSION::equals
    );
    
    public static void initPackets() {
        // Post-increment hands out -1 and then 0, so the order of these calls fixes each packet's
        // id and must be the same on both sides.
        int id = -1;

        INSTANCE.registerMessage(id++,
                ClientPacketSyncMiscPlayer.class,
                ClientPacketSyncMiscPlayer::toBytes,
                ClientPacketSyncMiscPlayer::new,
                ClientPacketSyncMiscPlayer::handle);
        INSTANCE.registerMessage(id++,
                SyncEntityPositionPacket.class,
                SyncEntityPositionPacket::toBytes,
                SyncEntityPositionPacket::new,
                SyncEntityPositionPacket::handle);
    }
}
