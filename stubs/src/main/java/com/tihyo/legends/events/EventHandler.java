// Stand-in for Legends com.tihyo.legends.events.EventHandler: Legends' Forge-bus handler (suit equip/update, ability and passive ticking, first-person ability hooks, mana/stamina refill).
package com.tihyo.legends.events;

import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.abilities.passives.LegendsPassiveAbility;
import com.tihyo.legends.armors.LegendsSuit;
import com.tihyo.legends.client.animation.AnimationHelper;
import com.tihyo.legends.client.events.RenderPlayerHandEvent;
import com.tihyo.legends.data.player.LegendsPlayerProvider;
import com.tihyo.legends.utils.AttributeHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventHandler {
    public EventHandler() {
    }

    @SubscribeEvent
    public void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player player) event.addCapability(new ResourceLocation("legendsmod", "player"), new LegendsPlayerProvider(player));
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        LegendsPlayerProvider.Data data = LegendsPlayerProvider.data(player);
        LegendsSuit suit = LegendsSuit.getSuit(player);
        ResourceLocation id = suit == null ? null : suit.getRegistryName();
        if (id == null ? data.suit != null : !id.equals(data.suit)) {
            clear(data, id);
            if (suit != null) {
                suit.onEquip(player, EquipmentSlot.CHEST);
                AttributeHelper.fill(player);
            }
        }
        if (suit != null) suit.onUpdate(player, EquipmentSlot.CHEST);
        if (suit != null && LegendsSuit.getSuit(player) != suit) clear(data, null);
        AttributeHelper.tick(player);
        AnimationHelper.tick(player);
    }

    private static void clear(LegendsPlayerProvider.Data data, ResourceLocation id) {
        data.suit = id;
        data.slots.clear();
        data.passives.clear();
        data.socialWheel.clear();
        data.hiddenAbilities.clear();
    }

    @SubscribeEvent
    public void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        for (LegendsAssignableAbility ability : new ArrayList<>(LegendsAssignableAbility.ALL)) {
            if (!ability.hasState(entity)) continue;
            if (ability.isActive(entity)) ability.update(event);
            ability.advance(entity);
        }
        for (LegendsPassiveAbility passive : passivesOf(entity)) passive.update(event);
        Map<MobEffect, Integer> immunities = LegendsPlayerProvider.data(entity).immunities;
        immunities.values().removeIf(until -> until < entity.f_19797_);
        for (MobEffect effect : new ArrayList<>(immunities.keySet())) if (entity.m_21023_(effect)) entity.m_21195_(effect);
    }

    @SubscribeEvent
    public void onPlayerAttack(AttackEntityEvent event) {
        for (LegendsAssignableAbility ability : LegendsAbilities.getActiveAbilities(event.getEntity())) {
            ability.onPlayerAttack(event);
            ability.onAttackAttempt(event.getEntity());
        }
    }

    @SubscribeEvent
    public void onHurt(LivingHurtEvent event) {
        for (LegendsPassiveAbility passive : passivesOf(event.getEntity())) passive.onHurt(event);
        for (LegendsAssignableAbility ability : LegendsAbilities.getActiveAbilities(event.getEntity())) ability.onHurt(event);
    }

    @SubscribeEvent
    public void onRenderHand(RenderHandEvent event) {
        Player player = Minecraft.m_91087_().f_91074_;
        if (event.getHand() == InteractionHand.MAIN_HAND) for (LegendsAssignableAbility ability : LegendsAbilities.getActiveAbilities(player)) ability.renderHand(event, player);
    }

    @SubscribeEvent
    public void onRenderPlayerHand(RenderPlayerHandEvent.Post event) {
        for (LegendsAssignableAbility ability : LegendsAbilities.getActiveAbilities(event.getPlayer())) ability.renderPlayerHandPost(event);
    }

    @SubscribeEvent
    public void onStartTracking(PlayerEvent.StartTracking event) {
        if (event.getTarget() instanceof LivingEntity living) for (LegendsPassiveAbility passive : passivesOf(living)) passive.startTracking(event, living);
    }

    private static List<LegendsPassiveAbility> passivesOf(LivingEntity entity) {
        List<LegendsPassiveAbility> list = new ArrayList<>();
        for (MobEffect effect : new ArrayList<>(entity.m_21221_().keySet())) if (effect instanceof LegendsPassiveAbility p) list.add(p);
        return list;
    }
}
