// Stand-in for Legends com.tihyo.legends.abilities.LegendsAbilities: Legends' effects/passives, slots, activation (key press) and effect helpers.
package com.tihyo.legends.abilities;

import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.abilities.assignable.LegendsWeaponWheelAbility;
import com.tihyo.legends.abilities.passives.LegendsPassiveAbility;
import com.tihyo.legends.armors.LegendsSuit;
import com.tihyo.legends.data.player.LegendsPlayerProvider;
import com.tihyo.legends.sounds.LegendsSounds;
import com.tihyo.legends.utils.AttributeHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LegendsAbilities {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "legendsmod");

    public static final RegistryObject<LegendsPassiveAbility> HEALTH = passive("health", MobEffectCategory.BENEFICIAL);
    public static final RegistryObject<LegendsPassiveAbility> MANA = passive("mana", MobEffectCategory.BENEFICIAL);
    public static final RegistryObject<LegendsPassiveAbility> STAMINA = passive("stamina", MobEffectCategory.BENEFICIAL);
    public static final RegistryObject<LegendsPassiveAbility> STRENGTH = passive("strength", MobEffectCategory.BENEFICIAL);
    public static final RegistryObject<LegendsPassiveAbility> SPEED = passive("speed", MobEffectCategory.BENEFICIAL);
    public static final RegistryObject<LegendsPassiveAbility> ACROBATICS = passive("acrobatics", MobEffectCategory.BENEFICIAL);
    public static final RegistryObject<LegendsPassiveAbility> FORTITUDE = passive("fortitude", MobEffectCategory.BENEFICIAL);
    public static final RegistryObject<LegendsPassiveAbility> MENTAL_DEFENSE = passive("mental_defense", MobEffectCategory.BENEFICIAL);
    public static final RegistryObject<LegendsPassiveAbility> REGENERATION = passive("regeneration", MobEffectCategory.BENEFICIAL);
    public static final RegistryObject<LegendsPassiveAbility> SELF_SUSTENANCE = passive("self_sustenance", MobEffectCategory.BENEFICIAL);
    public static final RegistryObject<LegendsPassiveAbility> PIERCING_RESISTANCE = passive("piercing_resistance", MobEffectCategory.BENEFICIAL);
    public static final RegistryObject<LegendsPassiveAbility> FIRE_RESISTANCE = passive("fire_resistance", MobEffectCategory.BENEFICIAL);
    public static final RegistryObject<LegendsPassiveAbility> LIGHTNING_RESISTANCE = passive("lightning_resistance", MobEffectCategory.BENEFICIAL);
    public static final RegistryObject<LegendsPassiveAbility> ENHANCED_VISION = passive("enhanced_vision", MobEffectCategory.BENEFICIAL);
    public static final RegistryObject<LegendsPassiveAbility> FLIGHT = passive("flight", MobEffectCategory.BENEFICIAL);
    public static final RegistryObject<LegendsPassiveAbility> GROUNDED = passive("grounded", MobEffectCategory.HARMFUL);
    public static final RegistryObject<LegendsPassiveAbility> PRONE = passive("prone", MobEffectCategory.HARMFUL);
    public static final RegistryObject<LegendsPassiveAbility> STAGGERED = passive("staggered", MobEffectCategory.HARMFUL);
    public static final RegistryObject<LegendsPassiveAbility> ANTI_HEAL = passive("anti_heal", MobEffectCategory.HARMFUL);
    public static final RegistryObject<LegendsPassiveAbility> BLEEDING = passive("bleeding", MobEffectCategory.HARMFUL);
    public static final RegistryObject<LegendsPassiveAbility> JUMP_BOOST = passive("jump_boost", MobEffectCategory.BENEFICIAL);
    public static final RegistryObject<LegendsAssignableAbility> ROLL = EFFECTS.register("roll", () -> new LegendsAssignableAbility("legendsmod:roll", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 10));
    public static final RegistryObject<LegendsAssignableAbility> BLOCK = assignable("block", AbilityCategory.CLASS, AbilityType.TOGGLEABLE);
    public static final RegistryObject<LegendsAssignableAbility> HEAT_VISION = assignable("heat_vision", AbilityCategory.MANA, AbilityType.TOGGLEABLE);
    public static final RegistryObject<LegendsAssignableAbility> HEAT_GLARE = assignable("heat_glare", AbilityCategory.ARMOR, AbilityType.TOGGLEABLE);
    public static final RegistryObject<LegendsAssignableAbility> HEIGHTENED_PERCEPTION = assignable("heightened_perception", AbilityCategory.UTILITY, AbilityType.TOGGLEABLE);
    public static final RegistryObject<LegendsAssignableAbility> SUPER_HEARING = assignable("super_hearing", AbilityCategory.UTILITY, AbilityType.TOGGLEABLE);
    public static final RegistryObject<LegendsAssignableAbility> XRAY_VISION = assignable("xray_vision", AbilityCategory.UTILITY, AbilityType.TOGGLEABLE);
    public static final RegistryObject<LegendsAssignableAbility> TELESCOPIC_VISION = assignable("telescopic_vision", AbilityCategory.UTILITY, AbilityType.TOGGLEABLE);
    public static final RegistryObject<LegendsAssignableAbility> MICROSCOPIC_VISION = assignable("microscopic_vision", AbilityCategory.UTILITY, AbilityType.TOGGLEABLE);

    private static RegistryObject<LegendsPassiveAbility> passive(String name, MobEffectCategory category) {
        return EFFECTS.register(name, () -> new LegendsPassiveAbility("legendsmod:" + name, category));
    }

    private static RegistryObject<LegendsAssignableAbility> assignable(String name, AbilityCategory category, AbilityType type) {
        return EFFECTS.register(name, () -> new LegendsAssignableAbility("legendsmod:" + name, MobEffectCategory.NEUTRAL, category, type, 0));
    }

    public static LegendsAssignableAbility getAppropriateHeightenedPerception() {
        return HEIGHTENED_PERCEPTION.get();
    }

    public static void setAbility(LivingEntity entity, LegendsAssignableAbility ability, int duration, int cost, float damage, int cooldown, float range) {
        if (entity instanceof Player player && ability.getCategoryType() == AbilityCategory.MANA) AttributeHelper.addMana(player, -cost);
        else if (entity instanceof Player player && ability.getCategoryType() == AbilityCategory.STAMINA) AttributeHelper.addStamina(player, -cost);
        ability.start(entity, duration, cost, damage, cooldown, range);
    }

    public static boolean hasActiveAbilityOfClass(LivingEntity entity, Class<?> type, LegendsAssignableAbility except) {
        for (LegendsAssignableAbility a : getActiveAbilities(entity)) if (a != except && type.isInstance(a)) return true;
        return false;
    }

    public static List<LegendsAssignableAbility> getActiveAbilities(LivingEntity entity) {
        List<LegendsAssignableAbility> list = new ArrayList<>();
        for (LegendsAssignableAbility a : LegendsAssignableAbility.ALL) if (a.isActive(entity)) list.add(a);
        return list;
    }

    public static boolean isImmune(LivingEntity entity, MobEffect effect) {
        Integer until = LegendsPlayerProvider.data(entity).immunities.get(effect);
        return until != null && until >= entity.f_19797_;
    }

    public static void addEffect(LivingEntity entity, MobEffect effect, int ticks, int amplifier) {
        if (isImmune(entity, effect)) return;
        entity.m_7292_(new MobEffectInstance(effect, ticks, amplifier));
    }

    public static void addPassive(LivingEntity entity, LegendsPassiveAbility passive, int level) {
        LegendsPlayerProvider.data(entity).passives.put(passive, level);
        entity.m_7292_(new MobEffectInstance(passive, 20, level));
    }

    public static void addPassive(LivingEntity entity, LegendsPassiveAbility passive, int level, int value) {
        addPassive(entity, passive, level);
    }

    public static void addImmunity(LivingEntity entity, MobEffect effect) {
        LegendsPlayerProvider.data(entity).immunities.put(effect, entity.f_19797_ + 20);
        if (entity.m_21023_(effect)) entity.m_21195_(effect);
    }

    public static void addAbility(Player player, LegendsAssignableAbility ability, int slot) {
        LegendsPlayerProvider.data(player).slots.put(slot, new LegendsPlayerProvider.Slot(ability, null));
    }

    public static void addAbility(Player player, LegendsAssignableAbility ability, int level, int slot) {
        addAbility(player, ability, slot);
    }

    public static void addSwappableAbility(Player player, LegendsAssignableAbility ability, LegendsAssignableAbility alt, int slot) {
        Map<Integer, LegendsPlayerProvider.Slot> slots = LegendsPlayerProvider.data(player).slots;
        LegendsPlayerProvider.Slot old = slots.get(slot);
        if (old != null && old.main == ability && old.alt == alt) return;
        slots.put(slot, new LegendsPlayerProvider.Slot(ability, alt));
    }

    public static LegendsAssignableAbility getAbilityInSlot(Player player, int slot) {
        LegendsPlayerProvider.Slot s = LegendsPlayerProvider.data(player).slots.get(slot);
        return s == null ? null : s.current();
    }

    public static String swap(Player player, int slot) {
        LegendsPlayerProvider.Slot s = LegendsPlayerProvider.data(player).slots.get(slot);
        if (s == null || s.alt == null) return "slot " + slot + " is not swappable";
        if (s.current().isActive(player)) return "slot " + slot + " is active";
        s.swapped = !s.swapped;
        return "slot " + slot + ": " + s.current().getName();
    }

    public static String activate(Player player, int slot) {
        LegendsAssignableAbility ability = getAbilityInSlot(player, slot);
        if (ability == null) return "no ability in slot " + slot;
        if (ability instanceof LegendsWeaponWheelAbility) {
            Map<Integer, Boolean> keys = new HashMap<>();
            for (int key = 0; key <= 10; key++) keys.put(key, key == slot);
            ability.onKeyInput(player, keys);
            return "pressed " + ability.getName();
        }
        return press(player, ability);
    }

    public static String press(Player player, LegendsAssignableAbility ability) {
        if (ability.isActive(player) && ability.getType() == AbilityType.TOGGLEABLE) {
            ability.resetTicks(player, true);
            return "deactivated " + ability.getName();
        }
        if (ability.isActive(player)) return ability.getName() + " is active";
        if (ability.getCooldown(player) > 0) return ability.getName() + " is on cooldown (" + ability.getCooldown(player) + " ticks)";
        int cost = ability.getDefaultCost();
        if (ability.getCategoryType() == AbilityCategory.MANA) {
            if (AttributeHelper.getMana(player) < cost) return "not enough mana for " + ability.getName() + " (" + (int) AttributeHelper.getMana(player) + "/" + cost + ")";
        } else if (ability.getCategoryType() == AbilityCategory.STAMINA) {
            if (AttributeHelper.getStamina(player) < cost) return "not enough stamina for " + ability.getName() + " (" + (int) AttributeHelper.getStamina(player) + "/" + cost + ")";
        }
        ability.onActivate(player, new HashMap<>());
        if (!ability.isActive(player)) return ability.getName() + " did not start";
        SoundEvent cast = ability.getCastSound(player);
        if (cast != null) LegendsSounds.playSoundAtEntity(player, cast, 1.0F, 1.0F);
        return "activated " + ability.getName() + " for " + ability.getDuration(player) + " ticks";
    }

    public static List<String> statusLines(Player player) {
        List<String> lines = new ArrayList<>();
        LegendsSuit suit = LegendsSuit.getSuit(player);
        lines.add("suit: " + (suit == null ? "none" : suit.getRegistryName()));
        lines.add("mana: " + (int) AttributeHelper.getMana(player) + "/" + AttributeHelper.getMaxMana(player) + " stamina: " + (int) AttributeHelper.getStamina(player) + "/" + AttributeHelper.getMaxStamina(player));
        StringBuilder sb = new StringBuilder("slots:");
        for (Map.Entry<Integer, LegendsPlayerProvider.Slot> e : LegendsPlayerProvider.data(player).slots.entrySet()) {
            LegendsAssignableAbility a = e.getValue().current();
            sb.append(' ').append(e.getKey()).append('=').append(a.getName());
            if (e.getValue().alt != null) sb.append("(swap ").append((e.getValue().swapped ? e.getValue().main : e.getValue().alt).getName()).append(')');
            if (a.getCooldown(player) > 0) sb.append("[cd ").append(a.getCooldown(player)).append(']');
        }
        lines.add(sb.toString());
        sb = new StringBuilder("active abilities:");
        for (LegendsAssignableAbility a : getActiveAbilities(player)) sb.append(' ').append(a.getName()).append(" tick ").append(a.getCurrentTick(player)).append('/').append(a.getDuration(player));
        lines.add(sb.toString());
        return lines;
    }
}
