/*
 * Defines a timed ultimate melee ability. Activation runs two guards, each of which can stop it
 * with a chat message; otherwise it registers the ability with its duration, cost, damage and
 * cooldown, then plays the combo animation. While the ability is active, the tick handler buffs
 * the player and strips two effects. It also emits particles and a swing sound on fixed intervals
 * and hits each nearby living entity that passes its filters. The restrictive state simply mirrors
 * the active flag, so whatever IRestictiveAbility restricts stays restricted for exactly the
 * ability's duration.
 */
package org.galnetor.misc.abilities.ultimate;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.IDontProne;
import com.tihyo.legends.abilities.IRestictiveAbility;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.client.animation.AnimationHelper;
import com.tihyo.legends.client.gui.bookoflegends.BookOfLegends;
import com.tihyo.legends.client.particle.LegendsParticles;
import com.tihyo.legends.sounds.LegendsSounds;
import com.tihyo.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.galnetor.misc.abilities.MiscAbilities;
import org.galnetor.misc.client.animations.MiscAnimations;
import org.galnetor.misc.data.core.MiscDamageSource;
import org.galnetor.misc.util.MiscSounds;

public class TenshozanAbility extends LegendsAssignableAbility implements IDontProne, IRestictiveAbility {
    /**
     * Duration passed to setAbility, and also shown in the description through BookOfLegends' time
     * conversion.
     */
    private static final int DURATION = 55;
    /**
     * Cooldown handed to setAbility on activation.
     */
    private static final int COOLDOWN = 135;
    /**
     * Damage value handed to setAbility and listed in the description; the per-tick hits in update
     * use their own numbers (60 for the damage source, 20 for the amount).
     */
    private static final int DAMAGE = 90;

    private static final int RANGE = 3;

    public TenshozanAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory abilityCategory, AbilityType type) {
        super(name, mobEffectCategory, abilityCategory, type, 0);
    }

    @Override
    public List<Component> getDescription() {
        // Lines are built in display order: name, category, type, cost, damage, duration,
        // cooldown, a blank spacer, then the flavour text, each a literal component with gray
        // labels and blue values.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + DAMAGE));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(DURATION)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(80)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Unleash a relentless Z-Saber combo ending in a heaven-rending slash of pure energy. The definitive strike of a hero with nothing left to hold back."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keysHeld) {
        // First guard: if player.m_20096_() is false, the in-air tooltip is sent and activation
        // returns before setAbility or the animation run; the message goes out only when the
        // level's f_46443_ flag is false.
        if (!player.m_20096_()) {
            if (!player.m_9236_().f_46443_) {
                player.m_213846_(Component.m_237115_("tooltip.misc.inair"));
            }
            return;
        }

        // Second guard: the ability can't start while Cyberspace is active on this player, using
        // the same message pattern.
        if (EntityHelper.checkAbilityActive(player, MiscAbilities.CYBERSPACE.get())) {
            if (!player.m_9236_().f_46443_) {
                player.m_213846_(Component.m_237115_("tooltip.misc.cyberspace"));
            }
            return;
        }

        // Starts the ability with duration 55, the default cost, damage 90, cooldown 135 and a
        // final 10; reached only when both guards pass.
        LegendsAbilities.setAbility(player, this, DURATION, getDefaultCost(), DAMAGE, COOLDOWN, 10);
        AnimationHelper.playAnimation(player, MiscAnimations.TENSHOZAN);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The superclass update runs for every ticking entity; everything after it applies only to
        // players.
        super.update(event);
        if (!(event.getEntity() instanceof Player player)) return;

        if (isActive(player)) {
            LivingEntity entity = event.getEntity();
            // Each active tick reapplies FORTITUDE (5, 15) and removes f_19597_ and GROUNDED from
            // the player; f_19597_ is the same effect the hits below put on targets.
            LegendsAbilities.addEffect(player, LegendsAbilities.FORTITUDE.get(), 5, 15);
            player.m_21195_(MobEffects.f_19597_);
            player.m_21195_(LegendsAbilities.GROUNDED.get());

            // Particles only spawn on a ServerLevel, on every 10th value of the player's f_19797_
            // counter: 3 lightning particles at 0.7 of m_20206_() above m_20186_(), with zero
            // spread and speed 0.5.
            if (player.m_9236_() instanceof ServerLevel serverLevel) {
                if (player.f_19797_ % 10 == 0) {
                    serverLevel.m_8767_(
                            LegendsParticles.LIGHTNING.get(),
                            player.m_20185_(),
                            player.m_20186_() + player.m_20206_() * 0.7f,
                            player.m_20189_(),
                            3,
                            0, 0, 0, 0.5F
                    );
                }
            }

            // The swing sound follows the ability's own counter from getCurrentTick, playing
            // whenever that counter is divisible by 15.
            if (getCurrentTick(player) % 15 == 0) {
                event.getEntity().m_5496_(MiscSounds.ZSABER_SWING, 1F, 1F);
            }

            // Candidates are the living entities in the player's bounding box grown by 4.0; the
            // targeting check below also caps range at 4.0.
            for (LivingEntity livingEntity : entity.m_9236_().m_45976_(LivingEntity.class, entity.m_20191_().m_82400_(4.0F))) {

                // Filters in order: skip the player itself, entities for which player.m_7307_ is
                // true, armor stands whose m_31677_() is true, entities failing the 4.0 targeting
                // conditions, and tamable animals owned by this player.
                if (livingEntity != player && !player.m_7307_(livingEntity)) {
                    if (!(livingEntity instanceof ArmorStand) || !((ArmorStand) livingEntity).m_31677_()) {
                        if (player.m_21040_(livingEntity, TargetingConditions.f_26872_.m_26883_(4.0))) {
                            if (!(livingEntity instanceof TamableAnimal) || ((TamableAnimal) livingEntity).m_269323_() != player) {

                                // Each filtered entity is hit on every active tick with a Z-Saber
                                // source (60 passed to it) for 20; the follow-up effects apply
                                // only when m_6469_ returns true.
                                if (livingEntity.m_6469_(MiscDamageSource.zSaber(livingEntity.m_9236_(), livingEntity, player, 60, false, false), 20)) {
                                    if (!entity.m_9236_().f_46443_) {
                                        // Landed hits, when the level's f_46443_ flag is false,
                                        // give the target f_19597_ with 40 and 5.
                                        LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 5);

                                        // A random float in [0, 1) below 0.01 adds STAGGERED, so
                                        // about 1 landed hit in 100.
                                        if (player.m_9236_().f_46441_.m_188501_() < 0.01) { // 1% chance
                                            LegendsAbilities.addEffect(livingEntity, LegendsAbilities.STAGGERED.get(), 40, 1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return MiscSounds.ZERO_SLASH;
    }

    @Override
    public SoundEvent getEndSound(LivingEntity livingEntity) {
        return LegendsSounds.ELECTRIC_IMPACT;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // Restrictions lift the moment isActive turns false.
        return isActive(livingEntity);
    }
}
