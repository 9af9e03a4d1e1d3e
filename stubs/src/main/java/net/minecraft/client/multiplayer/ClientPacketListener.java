// Stand-in for Minecraft 1.20.1 net.minecraft.client.multiplayer.ClientPacketListener (SRG names): applies game packets to the client level's entities.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ClientPacketListener implements ClientGamePacketListener {
    private final Minecraft minecraft;

    public ClientPacketListener(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    private Entity entity(int id) {
        return minecraft.f_91073_ == null ? null : minecraft.f_91073_.m_6815_(id);
    }

    /**
     * The effect is rebuilt from duration and amplifier only, whereas Minecraft also copies the
     * packet's ambient, visibility, icon and factor data.
     */
    public void m_7915_(ClientboundUpdateMobEffectPacket packet) {
        if (entity(packet.getEntityId()) instanceof LivingEntity living) {
            living.m_21195_(packet.getEffect());
            living.m_147207_(new MobEffectInstance(packet.getEffect(), packet.getEffectDurationTicks(), packet.getEffectAmplifier()), null);
        }
    }

    public void m_7184_(ClientboundRemoveMobEffectPacket packet) {
        if (entity(packet.getEntityId()) instanceof LivingEntity living) living.m_21195_(packet.getEffect());
    }
}
