// Stand-in for Legends com.tihyo.legends.core.LegendsDamageSource: damage sources of Legends' damage types and their tag queries.
package com.tihyo.legends.core;

import com.tihyo.legends.abilities.LegendsAbilities;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class LegendsDamageSource {
    public static DamageSource bludgeoning(Level level, Entity target, Entity attacker, int inaccuracyDuration, boolean isProjectile, boolean isAOE) {
        return handle(level, LegendsDamageTypes.BLUDGEONING, target, attacker, inaccuracyDuration, isProjectile, isAOE);
    }

    public static DamageSource piercing(Level level, Entity target, Entity attacker, int inaccuracyDuration, boolean isProjectile, boolean isAOE) {
        return handle(level, LegendsDamageTypes.PIERCING, target, attacker, inaccuracyDuration, isProjectile, isAOE);
    }

    public static DamageSource slashing(Level level, Entity target, Entity attacker, int inaccuracyDuration, boolean isProjectile, boolean isAOE) {
        return handle(level, LegendsDamageTypes.SLASHING, target, attacker, inaccuracyDuration, isProjectile, isAOE);
    }

    public static DamageSource fire(Level level, Entity target, Entity attacker, int inaccuracyDuration, boolean isProjectile, boolean isAOE) {
        return handle(level, LegendsDamageTypes.FIRE, target, attacker, inaccuracyDuration, isProjectile, isAOE);
    }

    public static DamageSource shock(Level level, Entity target, Entity attacker, int inaccuracyDuration, boolean isProjectile, boolean isAOE) {
        return handle(level, LegendsDamageTypes.SHOCK, target, attacker, inaccuracyDuration, isProjectile, isAOE);
    }

    public static DamageSource necrotic(Level level, Entity target, Entity attacker, int inaccuracyDuration, boolean isProjectile, boolean isAOE) {
        return handle(level, LegendsDamageTypes.NECROTIC, target, attacker, inaccuracyDuration, isProjectile, isAOE);
    }

    public static DamageSource air(Level level, Entity target, Entity attacker, int inaccuracyDuration, boolean isProjectile, boolean isAOE) {
        return handle(level, LegendsDamageTypes.AIR, target, attacker, inaccuracyDuration, isProjectile, isAOE);
    }

    public static DamageSource laser(Level level, Entity target, Entity attacker, int inaccuracyDuration, boolean isProjectile, boolean isAOE) {
        return handle(level, LegendsDamageTypes.LASER, target, attacker, inaccuracyDuration, isProjectile, isAOE);
    }

    private static DamageSource handle(Level level, LegendsDamageTypes.Element element, Entity target, Entity attacker, int inaccuracyDuration, boolean isProjectile, boolean isAOE) {
        ResourceKey<DamageType> key = isProjectile ? element.projectile() : isAOE ? element.aoe() : element.direct();
        var holder = level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(key);
        DamageSource source = attacker != null ? new DamageSource(holder, attacker) : new DamageSource(holder);
        if (inaccuracyDuration > 0 && target instanceof LivingEntity living && !living.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(living, LegendsAbilities.GROUNDED.get(), inaccuracyDuration, 1);
        }
        return source;
    }

    public static boolean isPhysical(DamageSource source) {
        return source.m_269533_(LegendsDamageTags.PHYSICAL);
    }

    public static boolean isEnergy(DamageSource source) {
        return source.m_269533_(LegendsDamageTags.ENERGY);
    }

    public static boolean isPsychic(DamageSource source) {
        return source.m_269533_(LegendsDamageTags.PSYCHIC);
    }
}
