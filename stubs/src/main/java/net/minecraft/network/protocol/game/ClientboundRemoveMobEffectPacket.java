// Stand-in for Minecraft 1.20.1 net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket (SRG names): tells clients an effect ended.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.effect.MobEffect;

public class ClientboundRemoveMobEffectPacket implements Packet<ClientGamePacketListener> {
    private final int entityId;
    private final MobEffect effect;

    public ClientboundRemoveMobEffectPacket(int entityId, MobEffect effect) {
        this.entityId = entityId;
        this.effect = effect;
    }

    @Override
    public void m_5797_(ClientGamePacketListener listener) {
        listener.m_7184_(this);
    }

    /**
     * Minecraft has no such getter and resolves the id only through getEntity(Level).
     */
    public int getEntityId() {
        return entityId;
    }

    public MobEffect getEffect() {
        return effect;
    }
}
