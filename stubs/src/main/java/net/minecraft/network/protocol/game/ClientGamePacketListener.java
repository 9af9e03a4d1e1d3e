// Stand-in for Minecraft 1.20.1 net.minecraft.network.protocol.game.ClientGamePacketListener (SRG names): the client's handler of game packets.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
    void m_7915_(ClientboundUpdateMobEffectPacket packet);

    void m_7184_(ClientboundRemoveMobEffectPacket packet);
}
