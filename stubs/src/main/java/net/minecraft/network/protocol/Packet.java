// Stand-in for Minecraft 1.20.1 net.minecraft.network.protocol.Packet (SRG names): a packet handled by a listener of its side.
package net.minecraft.network.protocol;

public interface Packet<T> {
    void m_5797_(T listener);
}
