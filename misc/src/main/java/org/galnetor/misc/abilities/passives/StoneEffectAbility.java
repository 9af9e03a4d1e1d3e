/*
 * Passive effect that cuts incoming damage to 90 percent and hides its icon. It keeps tracking
 * clients in step by sending mob-effect packets through PacketDistributor.TRACKING_ENTITY in three
 * cases: when m_6386_ runs (removal), when m_6385_ runs (update), and when a player starts
 * tracking an entity that has the ability.
 */
package org.galnetor.misc.abilities.passives;

import com.tihyo.legends.abilities.passives.LegendsPassiveAbility;
import com.tihyo.legends.utils.EntityHelper;

import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

import org.galnetor.misc.abilities.MiscAbilities;

public class StoneEffectAbility extends LegendsPassiveAbility {

        public StoneEffectAbility(String pDisplayName, MobEffectCategory pCategory) {
                super(pDisplayName, pCategory);
        }

    /**
     * Returning false means no icon is requested for this effect.
     */
    public boolean shouldRenderIcon() {
        return false;
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        // Applied after super.onHurt, so the 0.9 factor multiplies whatever amount the superclass
        // left; 10 becomes 9.
        event.setAmount(event.getAmount() * 0.9f);
    }

    @Override
    public void m_6386_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6386_(pLivingEntity, pAttributeMap, pAmplifier);
        // The removal packet names MiscAbilities.STONE_EFFECT and the entity's m_19879_, and goes
        // to every tracker of the entity.
        PacketDistributor.TRACKING_ENTITY.with(() -> pLivingEntity).send(new ClientboundRemoveMobEffectPacket(pLivingEntity.m_19879_(), MiscAbilities.STONE_EFFECT.get()));
    }

    @Override
    public void m_6385_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6385_(pLivingEntity, pAttributeMap, pAmplifier);
        // The packet carries a new MobEffectInstance with duration 1200, the given amplifier and
        // all three flags false, not the instance the entity holds.
        PacketDistributor.TRACKING_ENTITY.with(() -> pLivingEntity).send(new ClientboundUpdateMobEffectPacket(pLivingEntity.m_19879_(), new MobEffectInstance(this, 1200, pAmplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) {
        super.startTracking(event, entity);
        // Sent only when EntityHelper.hasAbility confirms the ability; the instance comes from
        // m_21221_ looked up under MiscAbilities.STONE_EFFECT.
        if (EntityHelper.hasAbility(entity, this)) {
            PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), entity.m_21221_().get(MiscAbilities.STONE_EFFECT.get())));
        }
    }
}
