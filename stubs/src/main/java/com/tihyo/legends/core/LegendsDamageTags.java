// Stand-in for Legends com.tihyo.legends.core.LegendsDamageTags: damage type tags and Legends' own members of each.
package com.tihyo.legends.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

public class LegendsDamageTags {
    public static final TagKey<DamageType> PHYSICAL = create("physical");
    public static final TagKey<DamageType> ENERGY = create("energy");
    public static final TagKey<DamageType> PSYCHIC = create("psychic");
    public static final TagKey<DamageType> AOE = create("aoe");
    public static final TagKey<DamageType> PROJECTILE = create("projectile");
    public static final Map<TagKey<DamageType>, List<ResourceKey<DamageType>>> MEMBERS = new LinkedHashMap<>();

    static {
        for (LegendsDamageTypes.Element e : LegendsDamageTypes.ELEMENTS) {
            MEMBERS.computeIfAbsent(e.physical() ? PHYSICAL : ENERGY, k -> new ArrayList<>()).addAll(List.of(e.direct(), e.projectile(), e.aoe()));
            MEMBERS.computeIfAbsent(PROJECTILE, k -> new ArrayList<>()).add(e.projectile());
            MEMBERS.computeIfAbsent(AOE, k -> new ArrayList<>()).add(e.aoe());
        }
        MEMBERS.get(PHYSICAL).addAll(List.of(DamageTypes.MOB_ATTACK, DamageTypes.PLAYER_ATTACK));
        MEMBERS.computeIfAbsent(PSYCHIC, k -> new ArrayList<>());
    }

    private static TagKey<DamageType> create(String name) {
        return TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legendsmod", name));
    }
}
