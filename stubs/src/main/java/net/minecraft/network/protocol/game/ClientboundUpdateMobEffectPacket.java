// Stand-in for Minecraft 1.20.1 net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket (SRG names): tells clients an entity's effect.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

public class ClientboundUpdateMobEffectPacket implements Packet<ClientGamePacketListener> {
    private final int entityId;
    private final MobEffect effect;
    private final byte effectAmplifier;
    /**
     * The ambient, visible and icon flags and the factor data that Minecraft's packet carries are
     * not kept in this stub.
     */
    private final int effectDurationTicks;

    public ClientboundUpdateMobEffectPacket(int entityId, MobEffectInstance instance) {
        this.entityId = entityId;
        this.effect = instance.m_19544_();
        this.effectAmplifier = (byte) (instance.m_19564_() & 255);
        this.effectDurationTicks = instance.m_19557_();
    }

    @Override
    public void m_5797_(ClientGamePacketListener listener) {
        listener.m_7915_(this);
    }

    public int getEntityId() {
        return entityId;
    }

    public MobEffect getEffect() {
        return effect;
    }

    public byte getEffectAmplifier() {
        return effectAmplifier;
    }

    public int getEffectDurationTicks() {
        return effectDurationTicks;
    }
}
