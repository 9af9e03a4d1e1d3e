package org.galnetor.misc.core;

import com.tihyo.legends.abilities.LegendsAbilities;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.IndirectEntityDamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MiscDamageSource {

    public static DamageSource sonic = new DamageSource("sonic");

    public static DamageSource causeSonicDamage(Entity target, LivingEntity attacker, int duration, boolean isProjectile) {
        DamageSource source = new IndirectEntityDamageSource("sonic", target, attacker);

        if (attacker == null) {
            source = sonic;
        }

        if(duration != 0) {
            if(target != null) {
                if(target instanceof LivingEntity target2) {
                    LegendsAbilities.addEffect(target2, LegendsAbilities.GROUNDED.get(), duration, 1);
                    LegendsAbilities.addEffect(target2, MobEffects.f_19604_, duration, 1);
                }
            }
        }

        return (isProjectile) ? source.m_19366_() : source;
    }
}
