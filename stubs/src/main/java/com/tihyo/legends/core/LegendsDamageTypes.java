// Stand-in for Legends com.tihyo.legends.core.LegendsDamageTypes: keys of Legends' damage types (direct, projectile, area per element).
package com.tihyo.legends.core;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class LegendsDamageTypes {
    public record Element(String name, boolean physical, ResourceKey<DamageType> direct, ResourceKey<DamageType> projectile, ResourceKey<DamageType> aoe) {
    }

    public static final List<Element> ELEMENTS = new ArrayList<>();
    public static final List<ResourceKey<DamageType>> ALL = new ArrayList<>();
    public static final Element BLUDGEONING = element("bludgeoning", true);
    public static final Element PIERCING = element("piercing", true);
    public static final Element SLASHING = element("slashing", true);
    public static final Element FIRE = element("fire", false);
    public static final Element SHOCK = element("shock", false);
    public static final Element NECROTIC = element("necrotic", false);
    public static final Element AIR = element("air", false);
    public static final Element LASER = element("laser", false);

    private static ResourceKey<DamageType> key(String name) {
        ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", name));
        ALL.add(key);
        return key;
    }

    private static Element element(String name, boolean physical) {
        Element e = new Element(name, physical, key(name), key(name + "_projectile"), key(name + "_aoe"));
        ELEMENTS.add(e);
        return e;
    }
}
