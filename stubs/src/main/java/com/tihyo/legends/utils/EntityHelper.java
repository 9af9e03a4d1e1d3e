// Stand-in for Legends com.tihyo.legends.utils.EntityHelper: ability/effect queries, look ray and bleeding.
package com.tihyo.legends.utils;

import com.tihyo.legends.abilities.IRestictiveAbility;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.armors.LegendsSuit;
import com.tihyo.legends.character.LegendsCharacter;
import com.tihyo.legends.data.player.LegendsPlayerProvider;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class EntityHelper {
    public static boolean checkAbilityActive(LivingEntity entity, LegendsAssignableAbility ability) {
        return ability != null && ability.isActive(entity);
    }

    public static boolean hasAbility(LivingEntity entity, MobEffect effect) {
        if (entity.m_21023_(effect)) return true;
        LegendsPlayerProvider.Data data = LegendsPlayerProvider.data(entity);
        for (LegendsPlayerProvider.Slot s : data.slots.values()) if (s.main == effect || s.alt == effect) return true;
        return data.hiddenAbilities.contains(effect);
    }

    public static LegendsAssignableAbility getAssignableAbility(Player player, LegendsAssignableAbility ability) {
        if (ability.isActive(player)) return ability;
        for (LegendsPlayerProvider.Slot s : LegendsPlayerProvider.data(player).slots.values()) if (s.main == ability || s.alt == ability) return ability;
        return null;
    }

    public static <T extends LegendsCharacter> T getCharacter(LivingEntity entity, Class<T> type) {
        LegendsSuit suit = LegendsSuit.getSuit(entity);
        return type.isInstance(suit) ? type.cast(suit) : null;
    }

    public static double getMeleeDamage(LivingEntity entity) {
        return entity.m_21133_(Attributes.f_22281_);
    }

    public static boolean hasBlood(LivingEntity entity) {
        return !(entity instanceof ArmorStand);
    }

    public static void setBleeding(LivingEntity entity, int ticks) {
        if (!entity.m_9236_().f_46443_) LegendsAbilities.addEffect(entity, LegendsAbilities.BLEEDING.get(), ticks, 0);
    }

    public static boolean isMovementImpaired(LivingEntity entity) {
        return entity.m_21023_(LegendsAbilities.PRONE.get()) || entity.m_21023_(LegendsAbilities.STAGGERED.get());
    }

    public static boolean isMobilityImpaired(LivingEntity entity) {
        return entity.m_21023_(LegendsAbilities.GROUNDED.get());
    }

    public static boolean isMovementRestricted(LivingEntity entity) {
        for (LegendsAssignableAbility a : LegendsAbilities.getActiveAbilities(entity)) if (a instanceof IRestictiveAbility r && r.getRestrictiveState(entity)) return true;
        return false;
    }

    public static boolean isWaterRunning(LivingEntity entity) {
        return entity.m_20142_() && entity.m_20069_();
    }

    public static HitResult getPosLookingAt(Entity entity, double distance) {
        Vec3 eye = entity.m_20299_(1.0F);
        Vec3 look = entity.m_20154_();
        BlockHitResult block = entity.m_9236_().m_45547_(new ClipContext(eye, eye.m_82549_(look.m_82490_(distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
        double max = block.m_6662_() == HitResult.Type.MISS ? distance : block.m_82450_().m_82554_(eye);
        var candidates = entity.m_9236_().m_6249_(entity, entity.m_20191_().m_82369_(look.m_82490_(max)).m_82400_(1.0), e -> e instanceof LivingEntity);
        for (double t = 0; t <= max; t += 0.25) {
            Vec3 p = eye.m_82549_(look.m_82490_(t));
            for (Entity e : candidates) {
                AABB b = e.m_20191_().m_82400_(0.3);
                if (p.f_82479_ >= b.f_82288_ && p.f_82479_ <= b.f_82291_ && p.f_82480_ >= b.f_82289_ && p.f_82480_ <= b.f_82292_ && p.f_82481_ >= b.f_82290_ && p.f_82481_ <= b.f_82293_) return new EntityHitResult(e);
            }
        }
        return block;
    }
}
