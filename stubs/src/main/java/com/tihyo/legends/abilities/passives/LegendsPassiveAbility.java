// Stand-in for Legends com.tihyo.legends.abilities.passives.LegendsPassiveAbility: a passive (MobEffect, amplifier = level) with tick/hurt hooks.
package com.tihyo.legends.abilities.passives;

import com.tihyo.legends.abilities.AbilityCategory;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class LegendsPassiveAbility extends MobEffect {
    private final String name;

    public LegendsPassiveAbility(String name, MobEffectCategory category) {
        super(category, 0xC0C0C0);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public AbilityCategory getCategoryType() {
        return AbilityCategory.PASSIVE;
    }

    public List<Component> getDescription() {
        return new ArrayList<>();
    }

    public void update(LivingEvent.LivingTickEvent event) {
    }

    public void onHurt(LivingHurtEvent event) {
    }

    public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) {
    }
}
