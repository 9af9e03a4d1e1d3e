/*
 * Drives a scripted leap-and-slam by the tick count of the active ability. Each living tick of an
 * active player disables flight mode, then runs the phases in turn: a launch, a downward slam, a
 * one-time ground effect, and a hit window that damages nearby living targets. Damage, radius and
 * follow-up effects depend on whether the player is on the ground, on the tick, and on whether
 * getSpartansRageDuration in the misc player capability is positive. The diveEffects flag on the
 * ability object keeps the ground burst to once per slam. It is reset on activation and after the
 * duration has passed.
 */
package org.galnetor.misc.abilities.assignable.stamina;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.IRestictiveAbility;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.client.animation.AnimationHelper;
import com.tihyo.legends.client.gui.bookoflegends.BookOfLegends;
import com.tihyo.legends.core.LegendsDamageSource;
import com.tihyo.legends.data.player.ILegendsPlayer;
import com.tihyo.legends.data.player.LegendsPlayerProvider;
import com.tihyo.legends.sekclib.util.PlayerUtil;
import com.tihyo.legends.sounds.LegendsSounds;
import com.tihyo.legends.utils.DamageHelper;
import com.tihyo.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.BlockParticleOption;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.galnetor.misc.client.animations.MiscAnimations;
import org.galnetor.misc.data.player.IMiscPlayer;
import org.galnetor.misc.data.player.MiscPlayerProvider;

public class HerculeanSlamAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    private int duration;
    private int damage;
    private int cooldown;
    private float range;

    /**
     * Set once the ground burst and shockwave sound have played in a slam; it stops them repeating
     * on later ticks.
     */
    private boolean diveEffects;


    public HerculeanSlamAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType,
                                int cost) {
        super(name, category, type, executionType, cost);
        this.duration = 25;
        this.damage = 15;
        // The cooldown is 25 + 100 = 125 ticks; the description shows 125 - 25 = 100.
        this.cooldown = duration + 100;
        this.range = 9.0F;

        this.diveEffects = false;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + duration));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        // The range shown is the grounded radius (9.0); the hit loop falls back to 3 while
        // airborne.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range + "(3 While in Air)"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Channel the strength of Hercules and slam onto the ground, dealing damage to enemies in a radius."));

        return list;
    }

    @Override
    public double getRange(LivingEntity entity) {
        return this.range;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        // The player stays restricted for exactly as long as the ability is active.
        return isActive(entity);
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keysDown) {
        // The animation starts before setAbility, and the flag is cleared on every activation so
        // each slam can play its ground burst.
        AnimationHelper.playAnimation(player, MiscAnimations.HERCULEAN_SLAM);
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, (float) getRange(player));
        this.diveEffects = false;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (isActive(player)) {

                Vec3 vec = player.m_20154_();
                // The look vector is scaled by 5. X adds this to the current X motion, while Z
                // uses the scaled look value alone, so a look of (0.6, 0, 0.8) with X motion 0.1
                // gives 3.1 and 4.0.
                double boost = 5.0D;

                // Flight mode is switched off on every active tick, so the player cannot fly
                // during the slam.
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                    if (cap.isInFlightMode()) {
                        cap.setFlightMode(false);
                    }
                });

                double boostX = vec.f_82479_ * boost;
                double velocityX = player.m_20184_().f_82479_ + boostX;
                double boostZ = vec.f_82481_ * boost;

                // Only the motion phases depend on this check; the ground burst and the hits below
                // still run when movement is impaired.
                if (!EntityHelper.isMovementImpaired(player)) {
                    // On ticks 6–13 the player is launched upward, at 1.5 when already airborne
                    // and at 2.2 when on the ground.
                    if (getCurrentTick(player) > 5 && getCurrentTick(player) <= 13 && !player.m_20096_()) {
                        PlayerUtil.setVelocity(player, velocityX, 1.5D, boostZ, true);
                    } else if (getCurrentTick(player) > 5 && getCurrentTick(player) <= 13) {
                        PlayerUtil.setVelocity(player, velocityX, 2.2D, boostZ, true);
                    } else if (getCurrentTick(player) > 13 && getCurrentTick(player) <= 16) {
                        PlayerUtil.setVelocity(player, velocityX, player.m_20184_().f_82480_, boostZ, true);
                        // Slam down towards the ground
                        player.m_20256_(player.m_20184_().m_82492_(0, 5, 0));

                        if (player.m_9236_() instanceof ServerLevel level) {
                            level.m_8767_(ParticleTypes.f_123744_, player.m_20185_(),
                                    player.m_20186_() + player.m_20206_() * 0.7F, player.m_20189_(), 30, 0.0D, 0.0D, 0.0D, 0.5D);
                        }


                    }
                }

                // The first tick from 13 to 24 on which the player is on the ground triggers the
                // burst and the sound; the flag blocks any repeat.
                if (getCurrentTick(player) >= 13 && getCurrentTick(player) < 25 && player.m_20096_() && !diveEffects) {
                    spawnParticlesGround(player);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 0.8F, 1.0F);
                    diveEffects = true;
                }

                // The hit search runs on every tick from 5 to 21, with a fresh query each tick.
                if (getCurrentTick(player) >= 5 && getCurrentTick(player) <= 21) {
                    // The radius is 9 on the ground and 3 in the air.
                    double range = player.m_20096_() ? getRange(player) : 3.0D;
                    List<LivingEntity> list = player.m_9236_().m_45976_(LivingEntity.class,
                            player.m_20191_().m_82400_(range));
                    for (LivingEntity target : list) {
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

                        // Grounded hits from tick 16 on deal 15, or 20 while the rage duration is
                        // positive. A successful hit adds knockback of 0.25, and the continue
                        // skips the lighter hit below.
                        if (player.m_20096_() && getCurrentTick(player) >= 16) {
                            player.getCapability(MiscPlayerProvider.CAPABILITY).ifPresent(cap -> {
                                if (cap.getSpartansRageDuration() > 0) {
                                    if (target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 100, false, true),
                                            damage + 5)) {
                                        DamageHelper.knockback(target, player, 0.25F);
                                    }
                                } else {
                                    if (target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 40, false, true),
                                            damage)) {
                                        DamageHelper.knockback(target, player, 0.25F);
                                    }
                                }
                            });
                            continue;
                        }

                        // Other hits in the window deal 15 with rage, plus an effect for 60 ticks
                        // at amplifier 8. Without rage they deal 10, plus the same effect for 40
                        // ticks at amplifier 5. In both cases the effect is applied only
                        // server-side after a successful hurt.
                        player.getCapability(MiscPlayerProvider.CAPABILITY).ifPresent(cap -> {
                            if (cap.getSpartansRageDuration() > 0) {
                                if (target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 80, false, true),
                                        damage)) {
                                    if (!target.m_9236_().f_46443_)
                                        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 60, 8);
                                }

                            } else {
                                if (target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 40, false, true),
                                        damage - 5)) {
                                    if (!target.m_9236_().f_46443_)
                                        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 5);
                                }
                            }
                        });
                    }
                }
                // The flag clears once the tick passes 26, one tick after the end of the 25-tick
                // duration.
                if (getCurrentTick(player) > duration + 1) {
                    this.diveEffects = false;
                }
            }
        }
    }

    /**
     * Sends a ring of ten particle points around the entity, on the server only; the ServerLevel
     * casts rely on that check. The radius grows with the tick as 1 + (tick - 15) * 0.3, so the
     * earliest call at tick 13 gives 0.4 and a call at tick 20 gives 2.5.
     */
    public void spawnParticlesGround(LivingEntity entity) {
        if (!entity.m_9236_().f_46443_) {
            double initialRadius = 1.0;
            double expansionSpeed = 0.3;
            int particleCount = 10;
            double centerX = entity.m_20185_();
            double centerY = entity.m_20186_();
            double centerZ = entity.m_20189_();
            double radius = initialRadius + ((double) (this.getCurrentTick(entity) - 15) * expansionSpeed);

            for (int i = 0; i < particleCount; ++i) {
                // The ten points are spaced 36 degrees apart around the circle.
                double angle = 2.0 * Math.PI * (double) i / (double) particleCount;
                double xOffset = radius * Math.cos(angle);
                double zOffset = radius * Math.sin(angle);
                double x = centerX + xOffset;
                double y = centerY;
                double z = centerZ + zOffset;
                // These offsets are scaled per axis (0.8 on X, 0.5 on Z) and passed as the spread
                // arguments of the last two particle calls.
                double velocityX = xOffset * 0.8;
                double velocityZ = zOffset * 0.5;
                BlockParticleOption blockParticleOption = new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50493_.m_49966_());
                ((ServerLevel) entity.m_9236_()).m_8767_(blockParticleOption, x, y + 1.0, z, 200, 0.5, 0.1, 0.5, 0.3);
                ((ServerLevel) entity.m_9236_()).m_8767_(ParticleTypes.f_123755_, x, y, z, 3, velocityX, 0.0, velocityZ, 1.0);
                ((ServerLevel) entity.m_9236_()).m_8767_(ParticleTypes.f_123796_, x, y, z, 3, velocityX, 0.0, velocityZ, 1.0);
            }

        }
    }
}
