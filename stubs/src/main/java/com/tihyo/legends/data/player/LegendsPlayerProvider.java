// Stand-in for Legends com.tihyo.legends.data.player.LegendsPlayerProvider: per-entity Legends data (mana, stamina, slots, passives) and its capability.
package com.tihyo.legends.data.player;

import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.abilities.passives.LegendsPassiveAbility;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class LegendsPlayerProvider implements ICapabilitySerializable<CompoundTag> {
    public static final Capability<ILegendsPlayer> CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {
    });
    private static final Map<LivingEntity, Data> DATA = new WeakHashMap<>();

    public static class Slot {
        public final LegendsAssignableAbility main, alt;
        public boolean swapped;

        public Slot(LegendsAssignableAbility main, LegendsAssignableAbility alt) {
            this.main = main;
            this.alt = alt;
        }

        public LegendsAssignableAbility current() {
            return swapped && alt != null ? alt : main;
        }
    }

    public static class Data implements ILegendsPlayer {
        public boolean flightMode;
        public double mana, stamina;
        public ResourceLocation suit;
        public final Map<Integer, Slot> slots = new TreeMap<>();
        public final Map<LegendsPassiveAbility, Integer> passives = new LinkedHashMap<>();
        public final Map<MobEffect, Integer> immunities = new LinkedHashMap<>();
        public final Map<Integer, LegendsAssignableAbility> socialWheel = new TreeMap<>();
        public final Set<LegendsAssignableAbility> hiddenAbilities = new LinkedHashSet<>();
        public String eyeOverlay;

        public boolean isInFlightMode() {
            return flightMode;
        }

        public void setFlightMode(boolean flightMode) {
            this.flightMode = flightMode;
        }

        public double getMana() {
            return mana;
        }

        public double getStamina() {
            return stamina;
        }

        public void setEyeOverlay(String eyeOverlay, boolean sync) {
            this.eyeOverlay = eyeOverlay;
        }

        public String getEyeOverlay() {
            return eyeOverlay;
        }
    }

    public static Data data(LivingEntity entity) {
        return DATA.computeIfAbsent(entity, e -> new Data());
    }

    private final Data data;
    private final LazyOptional<ILegendsPlayer> instance;

    public LegendsPlayerProvider(LivingEntity entity) {
        this.data = data(entity);
        this.instance = LazyOptional.of(() -> data);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return cap == CAPABILITY ? instance.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128347_("Mana", data.mana);
        tag.m_128347_("Stamina", data.stamina);
        tag.m_128379_("FlightMode", data.flightMode);
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        data.mana = tag.m_128459_("Mana");
        data.stamina = tag.m_128459_("Stamina");
        data.flightMode = tag.m_128471_("FlightMode");
    }
}
