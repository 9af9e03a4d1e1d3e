/*
 * Ultimate ability registered through setAbility on activation, whose work happens in update on
 * each living tick while isActive holds. Each such tick it refreshes fortitude, removes two
 * effects and emits particles on a ServerLevel. It also sets fire to and deals fire and shock hits
 * to valid targets within 10 blocks. While f_20911_ is set, a second pass deals a larger fire hit
 * to targets within 9, adding slowness and a small stagger chance. Both passes use the same target
 * filter and skip tamable animals whose m_269323_ is the caster. spawnParticles draws expanding
 * rings from getCurrentTick.
 */
package org.galnetor.misc.abilities.ultimate;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.IDontProne;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.client.gui.bookoflegends.BookOfLegends;
import com.tihyo.legends.client.particle.LegendsParticles;
import com.tihyo.legends.core.LegendsDamageSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class RageOfTheGodsAbility extends LegendsAssignableAbility implements IDontProne {
    /**
     * Duration 100 and cooldown 1300 go to setAbility. The description subtracts the duration,
     * showing 1200 through getTimeConverstion, while setAbility still receives 1300.
     */
    private final int duration = 100;
    /**
     * Passed to setAbility as the damage value; the per-tick hits in update use their own amounts
     * of 1 and 9.
     */
    private final int damage = 90;
    private final int cooldown;

    public RageOfTheGodsAbility(String pDisplayName, MobEffectCategory pCategory, AbilityCategory ability, AbilityType type) {
        super(pDisplayName, pCategory, ability, type, 0);
        this.cooldown = 1300;
    }

    public String getAbbreviatedName() {
        return "Rge. Of Gods";
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // The damage text is a literal and does not read the damage field.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "90(+ Fire/Shock Damage)"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Unleash the Rage of the Titans, dealing fire and shock damage to all enemies in a 10-block radius. " +
                "Increasing the range of your attacks by 9, making them aoe and applying slowness to enemies. Per Swing there is a 1% to stagger enemies as well. In this state you" +
                " can't be slowed or knocked down."));


        return list;
    }

	public void onActivate(Player player, Map<Integer, Boolean> keys) {
		// Range 10f matches the 10-block search in update, but the two are separate literals that
		// must be kept in step by hand.
		LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 10f);
        // Added only when f_46443_ is false, for the full duration of 100 at amplifier 4.
        if(!player.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(player, MobEffects.f_19613_, duration, 4);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(event.getEntity() instanceof Player player) {

            // Everything below repeats on every tick for as long as isActive holds.
            if(isActive(player)) {

                // entity and player are the same object here; both names are used below.
                LivingEntity entity = event.getEntity();


                // Re-added each active tick with duration 5 and amplifier 15.
                LegendsAbilities.addEffect(player, LegendsAbilities.FORTITUDE.get(), 5, 15);
                player.m_21195_(MobEffects.f_19597_);
                player.m_21195_(LegendsAbilities.GROUNDED.get());


                // 15 particles each of the first two kinds and 5 of the third, centred at 0.7 of
                // m_20206_ above m_20186_.
                if(player.m_9236_() instanceof ServerLevel serverLevel) {
                    serverLevel.m_8767_(LegendsParticles.LIGHTNING.get(), player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7F, player.m_20189_(), 15, 0, 0, 0, 0.5);
                    serverLevel.m_8767_(ParticleTypes.f_123744_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7F, player.m_20189_(), 15, 0, 0, 0, 0.5);
                    serverLevel.m_8767_(ParticleTypes.f_123756_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7F, player.m_20189_(), 5, 0, 0, 0, 0.5);

                }

                // The box from m_20191_ is grown by 10. The filter rejects the caster, anything
                // m_7307_ accepts, ArmorStands for which m_31677_ holds, and anything failing
                // m_21040_ with range 10.
                for (LivingEntity target : entity.m_9236_().m_45976_(LivingEntity.class, entity.m_20191_().m_82400_(10))) {
                    if (target != player && !player.m_7307_(target) &&
                            !(target instanceof ArmorStand && ((ArmorStand)target).m_31677_()) &&
                            player.m_21040_(target, TargetingConditions.f_26872_.m_26883_(10))) {
                        // Tamable animals are hit only when m_269323_ returns something other than
                        // the player, including null; the else branch repeats the same three calls
                        // for all other targets.
                        if(target instanceof TamableAnimal tamedAnimal){
                            if(tamedAnimal.m_269323_() != player){
                                // Each valid target gets m_20254_(5) plus two separate hits of 1,
                                // one fire and one shock, on every active tick.
                                target.m_20254_(5);
                                target.m_6469_(LegendsDamageSource.fire(entity.m_9236_(), entity, player, 40, false, true), 1);
                                target.m_6469_(LegendsDamageSource.shock(entity.m_9236_(), entity, player, 40, false, true), 1);
                            }
                        } else {
                            target.m_20254_(5);
                            target.m_6469_(LegendsDamageSource.fire(entity.m_9236_(), entity, player, 40, false, true), 1);
                            target.m_6469_(LegendsDamageSource.shock(entity.m_9236_(), entity, player, 40, false, true), 1);
                        }
                    }
                }

                // f_20911_ is read on each tick, so this pass runs on every tick the flag is true,
                // not once per swing.
                if (player.f_20911_) {
                    for (LivingEntity target : entity.m_9236_().m_45976_(LivingEntity.class, entity.m_20191_().m_82400_(9))) {
                        if (target != player && !player.m_7307_(target) &&
                                !(target instanceof ArmorStand && ((ArmorStand)target).m_31677_()) &&
                                player.m_21040_(target, TargetingConditions.f_26872_.m_26883_(9))) {
                            if(target instanceof TamableAnimal tamedAnimal){
                                if(tamedAnimal.m_269323_() != player){
                                    // Here LegendsDamageSource.fire receives target where the
                                    // 10-block pass passes entity. Slowness and stagger follow
                                    // only when m_6469_ returns true.
                                    if(target.m_6469_(LegendsDamageSource.fire(target.m_9236_(), target, player, 40, false, true), 9)) {
                                        // Effects are added only when f_46443_ is false: slowness
                                        // for 40 at amplifier 5.
                                        if(!entity.m_9236_().f_46443_) {
                                            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 5);
                                            // The draw from m_188501_ is compared with 0.01 on
                                            // each successful hit; the description calls this a 1%
                                            // stagger chance.
                                            if(player.m_9236_().f_46441_.m_188501_() < 0.01) {
                                                LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 40, 1);
                                            }
                                        }
                                    }
                                }
                            } else {
                                if(target.m_6469_(LegendsDamageSource.fire(target.m_9236_(), target, player, 40, false, true), 9)) {
                                    if(!entity.m_9236_().f_46443_) {
                                        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 5);
                                        if(player.m_9236_().f_46441_.m_188501_() < 0.01) {
                                            LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 40, 1);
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

    /**
     * Draws particle rings only when f_46443_ is true, keyed by getCurrentTick. At tick 9 it draws
     * a ring of 4, and from tick 10 on a ring of 36 on every call; at tick 8 or below nothing is
     * drawn.
     */
    public void spawnParticles(LivingEntity entity) {
        if (this.getCurrentTick(entity) == 9) {
            if (!entity.m_9236_().f_46443_) return;
            double initialRadius = 2.0; // Start size
            double expansionSpeed = 0.3; // How much the circle expands per tick
            int particleCount = 4; // Number of particles in the circle

            double centerX = entity.m_20185_();
            double centerY = entity.m_20186_() + 1.9;
            double centerZ = entity.m_20189_();

            // The offset subtracts 15, so at tick 9 the radius is 2 + (9 - 15) * 0.3 = 0.2.
            double radius = initialRadius + (this.getCurrentTick(entity) - 15) * expansionSpeed; // Expand circle over time

            for (int i = 0; i < particleCount; i++) {
                double angle = 2 * Math.PI * i / particleCount; // Angle in radians
                // Points are spaced evenly by angle; with 4 particles they sit at 0, 90, 180 and
                // 270 degrees.
                double xOffset = radius * Math.cos(angle);
                double zOffset = radius * Math.sin(angle);

                double x = centerX + xOffset;
                double y = centerY; // Keep height the same
                double z = centerZ + zOffset;

                // x is scaled by 0.8 but z by 0.5, so the ring spreads faster along x than along
                // z.
                double velocityX = xOffset * 0.8; // Outward movement
                double velocityZ = zOffset * 0.5;

                entity.m_9236_().m_7106_(
                        ParticleTypes.f_123762_,
                        x, y, z,
                        velocityX, 0, velocityZ
                );
            }
        }
        // This is not an else, but tick 9 matches only the first block and ticks from 10 on only
        // this one, so each call draws at most one ring.
        if (this.getCurrentTick(entity) >= 10) {
            if (!entity.m_9236_().f_46443_) return;
            double initialRadius = 2.0; // Start size
            double expansionSpeed = 0.3; // How much the circle expands per tick
            int particleCount = 36; // Number of particles in the circle

            double centerX = entity.m_20185_();
            double centerY = entity.m_20186_() + 1.9;
            double centerZ = entity.m_20189_();

            // Same formula as above: tick 10 gives 0.5, tick 15 gives 2, and tick 25 gives 2 + 10
            // * 0.3 = 5.
            double radius = initialRadius + (this.getCurrentTick(entity) - 15) * expansionSpeed; // Expand circle over time

            for (int i = 0; i < particleCount; i++) {
                // 36 particles put one point every 10 degrees.
                double angle = 2 * Math.PI * i / particleCount; // Angle in radians
                double xOffset = radius * Math.cos(angle);
                double zOffset = radius * Math.sin(angle);

                double x = centerX + xOffset;
                double y = centerY; // Keep height the same
                double z = centerZ + zOffset;

                double velocityX = xOffset * 0.8; // Outward movement
                double velocityZ = zOffset * 0.5;

                entity.m_9236_().m_7106_(
                        ParticleTypes.f_123744_,
                        x, y, z,
                        velocityX, 0, velocityZ
                );
            }
        }
    }
}
