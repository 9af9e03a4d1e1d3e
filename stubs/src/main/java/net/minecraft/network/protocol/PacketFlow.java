// Stand-in for Minecraft 1.20.1 net.minecraft.network.protocol.PacketFlow (SRG names): direction of a connection's packets.
package net.minecraft.network.protocol;

public enum PacketFlow {
    SERVERBOUND, CLIENTBOUND;

}
