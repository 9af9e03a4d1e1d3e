/*
 * Builds damage sources for the mod's saber and sonic attacks, and as a side effect can apply
 * status effects to the target. The public builders pick a damage type key and pass it to
 * handleDamage. handleDamage resolves that key through the level's damage type registry, attaches
 * the attacker when one is given, and adds the grounded effect on the server for a positive
 * duration.
 */
package org.galnetor.misc.data.core;

import com.tihyo.legends.abilities.LegendsAbilities;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class MiscDamageSource  {

    /**
     * This points to the same location, misc:zsaber, as MiscDamageTypes.ZSABER, which the builders
     * below use.
     */
    public static final ResourceKey<DamageType> ZSABER = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(MISC.MOD_ID, "zsaber"));


    /**
     * Each overload looks up the key's holder in the level's registry access, so the damage type
     * has to be registered in that level.
     */
    private static DamageSource source(Level level, ResourceKey<DamageType> key) {
        return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(key));
    }
    private static DamageSource source(Level level ,ResourceKey<DamageType> key, Entity directEntity) {
        return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(key), directEntity);
    }
    private static DamageSource source(Level level ,ResourceKey<DamageType> key, Entity directEntity, Entity indirectEntity) {
        return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(key), directEntity, indirectEntity);
    }
    /**
     * The projectile flag is checked first, so a call with both flags true gets ZSABER_PROJECTILE
     * and not the AOE type.
     */
    public static DamageSource zSaber(Level level, Entity target, Entity indirectEntity, int inaccuracyDuration, boolean isProjectile, boolean isAOE) {
        if (isProjectile){
            return handleDamage(level, MiscDamageTypes.ZSABER_PROJECTILE, target, indirectEntity, inaccuracyDuration, isProjectile, isAOE);
        }else if (isAOE) {
            return handleDamage(level, MiscDamageTypes.ZSABER_AOE, target, indirectEntity, inaccuracyDuration, isProjectile, isAOE);
        }else {
            return handleDamage(level, MiscDamageTypes.ZSABER, target, indirectEntity, inaccuracyDuration, isProjectile, isAOE);
        }
    }

    public static DamageSource causeSonicDamage(Level level, Entity target, Entity attacker, int duration, boolean isProjectile) {
        // Any duration other than zero passes here, including negative ones, and the effect is
        // added at amplifier 1 with no client-side check.
        if (duration != 0 && target instanceof LivingEntity livingTarget) {
            LegendsAbilities.addEffect(livingTarget, MobEffects.f_19604_, duration, 1);
        }
        // The same duration is passed on as the inaccuracy time, so a positive value also applies
        // grounded; the flags handed on are always false.
        return handleDamage(level, isProjectile ? MiscDamageTypes.SONIC_PROJECTILE : MiscDamageTypes.SONIC, target, attacker, duration, false, false);
    }

    /**
     * @param level             The level
     * @param key               The key of the Damage Type
     * @param target            The target to apply the effect to
     * @param indirectEntity    The entity that caused the damage if null then env or direct entity damage
     * @param inaccuracyDuration  the time the effect is active for
     * @return                  The damage source with corresponding indirect entity if not null.
     */
    private static DamageSource handleDamage(Level level, ResourceKey<DamageType> key, Entity target, Entity indirectEntity, int inaccuracyDuration, boolean isProjectile, boolean isAOE) {
        // A null attacker gives a source with no entity attached.
        var damageSource = indirectEntity != null ? source(level, key, indirectEntity) : source(level, key);
        if (inaccuracyDuration > 0 && target instanceof LivingEntity livingEntity) {
            // The effect is only added when the target's level is not client-side.
            if (!livingEntity.m_9236_().f_46443_){
                LegendsAbilities.addEffect(livingEntity, LegendsAbilities.GROUNDED.get(), inaccuracyDuration, 1);
            }
        }
        return damageSource;
    }
}
