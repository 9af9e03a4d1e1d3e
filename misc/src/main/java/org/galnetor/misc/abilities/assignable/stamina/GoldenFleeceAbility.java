/*
 * Runs a timed guard ability whose armor texture switches while it is active, as decided by
 * isActive. While the guard is up, hurt events on the wearer have their damage halved. Attacks of
 * one damage type are cancelled outright, and projectiles that come within 1.75 blocks of an
 * active player are turned back. Each attack attempt that is not blocked by a running animation
 * triggers a counter. The counter damages and disables every valid living target within range. The
 * constructor registers two Forge bus listeners, onAttacked and onImpact, so every instance reacts
 * to these events for as long as it exists.
 */
package org.galnetor.misc.abilities.assignable.stamina;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.ArmorTextureChangeAbility;
import com.tihyo.legends.armors.LegendsSuit;
import com.tihyo.legends.client.animation.AnimationHelper;
import com.tihyo.legends.client.gui.bookoflegends.BookOfLegends;
import com.tihyo.legends.client.renders.settings.SuitSkinType;
import com.tihyo.legends.config.LegendsClientConfig;
import com.tihyo.legends.sounds.LegendsSounds;
import com.tihyo.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.galnetor.misc.client.animations.MiscAnimations;

public class GoldenFleeceAbility extends ArmorTextureChangeAbility {

    /**
     * Active time in ticks (100). It is shown in the description and is also the base for the
     * cooldown.
     */
    private int duration;
    private int damage;
    private float range;

    /**
     * Set to duration + 300 = 400 and passed as is to setAbility; the description subtracts
     * duration again and shows 300.
     */
    private int cooldown;

    public GoldenFleeceAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        this.duration = 100;
        this.damage = 20;
        this.range = 5;
        this.cooldown = duration + 300;

        // The listeners are method references bound to this instance, so each constructed ability
        // adds its own pair to the bus.
        MinecraftForge.EVENT_BUS.addListener(this::onAttacked);
        MinecraftForge.EVENT_BUS.addListener(this::onImpact);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SoundEvents.f_11676_;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // The cooldown is shown after subtracting the active time, so the player sees only the
        // wait after the effect ends.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "For 5 Seconds equip the Golden Fleece, reflects any incoming projectiles. Allows you to parry any melee attack, staggering them in the process."));

        return list;
    }


    @Override
    public String getModelTexture(Entity entity, EquipmentSlot slot, LegendsSuit suit) {

        boolean flagInvisible = false;
        // This default is used when the entity is not a LivingEntity; leg slots always keep
        // layer_1.
        String tex = slot != EquipmentSlot.LEGS ? "layer_0" : "layer_1";
        // The suffix is empty only when the configured skin type is not PLAYER and the entity is a
        // Player; every other case loads the _skinless variant.
        String skinMode = !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) && entity instanceof Player ? "" : "_skinless";
        String blank = "legendsmod:textures/suits/blank.png";
        if (entity instanceof LivingEntity living) {
            // An invisible living entity gets the blank texture unless its persistent data carries
            // the LegendsDisplayMannequin flag.
            flagInvisible = living.m_20145_() && !living.getPersistentData().m_128471_("LegendsDisplayMannequin");
            // Only non-leg slots switch to the fleece layer, and only while the ability is active
            // for this entity.
            tex = slot != EquipmentSlot.LEGS ? isActive(living) ? "layer_0_fleece" : "layer_0" : "layer_1";
        }
        // Example: an active ability, the chest slot, a non-PLAYER skin type and a Player give
        // "<namespace>:textures/suits/<path>/layer_0_fleece.png".
        return flagInvisible ? blank : suit.getRegistryName().m_135827_() + ":textures/suits/" + suit.getRegistryName().m_135815_() + "/" + tex +
                skinMode + ".png";
    }


    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keysDown) {
        // The damage passed here comes from getDamage(player), not from the damage field that the
        // counter uses.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), getDamage(player), cooldown, range);
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if (isActive(event.getEntity())) {
            // The parent handling runs first, then the amount is halved, so 8 damage becomes 4.
            event.setAmount(event.getAmount() * 0.50F);
        }
    }


    @Override
    public void onAttackAttempt(Player player) {
        if (!AnimationHelper.isInAnimation(player))
            performCounter(player);
    }

    private void performCounter(Player player) {
        // The counter is skipped entirely while gliding or flying: no animation, no particles and
        // no hits.
        if (PlayerHelper.isGliding(player) || PlayerHelper.isFlying(player)) return;

        // Reached from onAttackAttempt this check always passes; it only matters for other
        // callers.
        if (!AnimationHelper.isInAnimation(player)) {
            AnimationHelper.resetFramework(player);
            AnimationHelper.playAnimation(player, MiscAnimations.FLEECE_COUNTER);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SUNDER, 1.0F, 1.0F);
        }

        // Particles are sent only from the server level, which relays them to clients.
        if (player.m_9236_() instanceof ServerLevel level) {
            level.m_8767_(ParticleTypes.f_123744_, player.m_20185_(),
                    player.m_20186_() + player.m_20206_() * 0.7F, player.m_20189_(), 30, 0.0D, 0.0D, 0.0D, 0.5D);
        }

        // The box is grown by range on every side, so its corners lie farther than 5 blocks; the
        // targeting check below bounds the distance by range.
        List<LivingEntity> list = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range));

        for (LivingEntity target : list) {
            // The player itself, its allies, armor stands for which the checked flag holds, and
            // the player's own tamed animals are all excluded.
            if (target == player || player.m_7307_(target))
                continue;
            if (target instanceof ArmorStand) {
                ArmorStand stand = (ArmorStand) target;
                if (stand.m_31677_())
                    continue;
            }

            if (!player.m_21040_(target, TargetingConditions.f_26872_.m_26883_(range))) {
                continue;
            }

            if (target instanceof TamableAnimal tamableAnimal) {
                if (tamableAnimal.m_269323_() == player)
                    continue;
            }

            // This is a flat 20 damage from a player-attack source. If the hurt call returns
            // false, the target gets none of the status effects.
            if (!target.m_6469_(player.m_9236_().m_269111_().m_269075_(player), damage)) {
                continue;
            }
            // Effects are applied only on the server side.
            if (target.m_9236_().f_46443_)
                continue;
            // All four effects last 40 ticks, with amplifiers 6, 10, 10 and 10.
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 6);
            LegendsAbilities.addEffect(target, MobEffects.f_19613_, 40, 10);
            LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 40, 10);
            LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 40, 10);

        }
    }

    public void onAttacked(LivingAttackEvent event) {
        LivingEntity target = event.getEntity();
        // The whole attack is cancelled for an active wearer when the source matches the checked
        // damage type.
        if (isActive(target) && event.getSource().m_276093_(DamageTypes.f_268739_)) {
            event.setCanceled(true);
            Entity entity = event.getSource().m_7640_();
            if (entity != null) {
                // If the direct source entity has already been removed, it is revived so that it
                // stays in the world after its attack is cancelled.
                if (entity.m_213877_()) {
                    entity.revive();
                }
            }
        }
    }

    public void onImpact(ProjectileImpactEvent event) {
        Entity source = event.getProjectile();
        // The nearest player within 1.75 blocks of the projectile is the only one considered; if
        // that player is not active, the impact goes ahead.
        Player target = source.m_9236_().m_45930_(source, 1.75D);
        if (target != null && isActive(target)) {
            if (!target.m_9236_().f_46443_) {
                // Scaling by -1 reverses the motion, so (0.5, 0, -1) becomes (-0.5, 0, 1). Only
                // the server changes velocity, but both sides cancel the impact.
                source.m_20256_(source.m_20184_().m_82490_(-1.0D));
            }
            event.setCanceled(true);
        }
    }
}
