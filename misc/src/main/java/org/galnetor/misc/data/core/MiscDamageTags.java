/*
 * Declares the damage type tag key misc:zsaber_tag, which data can fill and code can test damage
 * types against.
 */
package org.galnetor.misc.data.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;

public class MiscDamageTags {
    public static final TagKey<DamageType> ZSABER = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation(MISC.MOD_ID, "zsaber_tag"));
}
