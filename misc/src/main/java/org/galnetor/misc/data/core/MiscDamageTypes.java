/*
 * Declares the resource keys of the mod's five damage types. MiscDamageSource chooses among them
 * and resolves each one through the level's registry, so each key needs a matching damage type
 * registered for that lookup to work.
 */
package org.galnetor.misc.data.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class MiscDamageTypes {
    public static final ResourceKey<DamageType> ZSABER = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(MISC.MOD_ID, "zsaber"));
    public static final ResourceKey<DamageType> ZSABER_PROJECTILE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(MISC.MOD_ID, "zsaber_projectile"));
    public static final ResourceKey<DamageType> ZSABER_AOE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(MISC.MOD_ID, "zsaber_aoe"));
    /**
     * causeSonicDamage chooses between the two sonic keys by the projectile flag alone.
     */
    public static final ResourceKey<DamageType> SONIC = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(MISC.MOD_ID, "sonic"));
    public static final ResourceKey<DamageType> SONIC_PROJECTILE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(MISC.MOD_ID, "sonic_projectile"));
}
