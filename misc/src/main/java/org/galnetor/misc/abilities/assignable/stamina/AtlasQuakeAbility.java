/*
 * Runs a stamina ability that can only start on the ground. While it is active, it spawns
 * QuakeEntity projectiles around the player and damages, launches and debuffs living targets in
 * range. On activation, when m_20096_ is true, it plays ATLAS_QUAKE, registers the ability with
 * LegendsAbilities.setAbility and adds an effect for the same duration. update, run on each
 * LivingTickEvent, uses getCurrentTick to pick six spawn ticks and a damage window up to tick 60.
 * getRestrictiveState reports the active flag, and getDescription renders the same fields as book
 * text. spawnFourQuakeEntitiesRandom places quakes on the heightmap surface instead, checking line
 * of sight to each point.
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
import com.tihyo.legends.sekclib.util.PlayerUtil;
import com.tihyo.legends.sounds.LegendsSounds;
import com.tihyo.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.galnetor.misc.client.animations.MiscAnimations;
import org.galnetor.misc.entities.projectiles.QuakeEntity;

public class AtlasQuakeAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    // Ability Constants
    private int cooldown;
    /**
     * This value of 60 matches the schedule hard-coded in update: the last quake wave is at tick
     * 52 and the damage window ends at 60.
     */
    private int duration = 60;
    private int damage = 5;
    private float range = 10f;

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }

    public AtlasQuakeAbility(String name, MobEffectCategory effectCategory, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, effectCategory, categoryType, type, defaultCost);
        // The cooldown is 60 + 500 = 560, and getDescription shows 560 - 60 = 500.
        cooldown = duration + 500;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Slam the ground repeatedly, generating seismic shockwaves sending out boulders of earth that deal damage to enemies in the area."));
        return description;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> unlockedTalents) {
        // setAbility is reached only inside this branch, so a failed ground check registers
        // nothing and applies no effect.
        if(player.m_20096_()) {
            AnimationHelper.playAnimation(player, MiscAnimations.ATLAS_QUAKE);
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
            if(!player.m_9236_().f_46443_) {
                // The effect is applied only when f_46443_ is false, with level argument 4 and the
                // ability's full duration.
                LegendsAbilities.addEffect(player, MobEffects.f_19613_, this.duration, 4);
            }
        }
        else if (player instanceof ServerPlayer serverPlayer && !player.m_20096_()) {
            // Only a ServerPlayer gets this red italic message, so other Player instances fail
            // without any feedback.
            serverPlayer.m_213846_(Component.m_237113_("Must be on ground to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event){
        super.update(event);
        LivingEntity livingEntity = event.getEntity();
        if(livingEntity instanceof Player player && isActive(player)) {
            // Six waves at ticks 8, 21, 27, 35, 41 and 52, with four quakes each, give 24
            // QuakeEntity spawns per activation.
            if(getCurrentTick(player) == 8 || getCurrentTick(player) == 21 || getCurrentTick(player) == 27 || getCurrentTick(player) == 35 || getCurrentTick(player) == 41 || getCurrentTick(player) == 52) {
                int numQuakes = 4;

                for (int i = 0; i < numQuakes; i++) {
                    // Each horizontal offset falls in [-7.5, 7.5). The climb below builds its
                    // position from the summed coordinates rather than from truncated offsets.
                    double xOffset = (Math.random() - 0.5) * 15;
                    double zOffset = (Math.random() - 0.5) * 15;
                    double yOffset = 0.0;

                    // Climb until an empty block is found
                    while (!player.m_9236_().m_46859_(BlockPos.m_274561_(player.m_20185_() + xOffset, player.m_20186_() + yOffset, player.m_20189_() + zOffset))) {
                        // yOffset rises one whole block per step, and the quake is then placed at
                        // that raised height.
                        yOffset += 1.0;
                    }

                    RenderHelper.spawnParticleAtEntity(player, ParticleTypes.f_123759_, 14, 0.5, 0.2f, 0.2f, 0.2f, 2.0, false);

                    // The QuakeEntity receives the player and 10.0, and is positioned separately
                    // on the next line.
                    QuakeEntity quakeEntity = new QuakeEntity(player.m_9236_(), player, 10.0);
                    quakeEntity.m_6034_(player.m_20185_() + xOffset, player.m_20186_() + yOffset, player.m_20189_() + zOffset);

                    player.m_9236_().m_7967_(quakeEntity);
                }
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 1.0f);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 5.0f, 1.0f);
                if (!player.m_9236_().f_46443_) {
                    // A block-particle burst of 200 built from the default state of
                    // Blocks.f_50493_ is sent only when f_46443_ is false, which the ServerLevel
                    // cast below depends on.
                    BlockParticleOption blockParticleOption = new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50493_.m_49966_());
                    ((ServerLevel) player.m_9236_()).m_8767_(blockParticleOption,
                            player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 200, 0.5, 0.1, 0.5, 0.3);
                }
            }
            // Damage is applied on every tick from 8 through 60 inclusive, 53 ticks in all,
            // whether or not a quake wave fires on that tick.
            if(getCurrentTick(player) >= 8 && getCurrentTick(player) <= 60) {
                for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))) {
                    // Uses the same filter as the summon ability: skip self, m_7307_ matches,
                    // ArmorStands with m_31677_, and targets failing the range-limited
                    // TargetingConditions.
                    if (target != player && !player.m_7307_(target) && !(target instanceof ArmorStand && ((ArmorStand) target).m_31677_()) && player.m_21040_(target, TargetingConditions.f_26872_.m_26883_(range))) {
                        if (target instanceof TamableAnimal && ((TamableAnimal) target).m_269323_() == player)
                            continue;
                        // The launch and the debuffs follow only when m_6469_ returns true, so a
                        // hit that is refused neither moves the target nor applies effects.
                        if (target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 40, false, true), damage)) {
                            if(!target.m_9236_().f_46443_) {
                                // This branch runs only when the target's f_46443_ is false. It
                                // sets velocity to (0, 1, 0) and adds two effects with duration
                                // argument 40 and levels 4 and 5.
                                PlayerUtil.setVelocity(target, 0.0, 1.0, 0.0, true);
                                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
                                LegendsAbilities.addEffect(target, MobEffects.f_19604_, 40, 5);
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Uses rejection sampling: each failed sample decrements i so the same slot is tried again.
     * The loop ends only after four quakes have been spawned, and it keeps drawing points while
     * none in the disc has a clear clip.
     */
    private void spawnFourQuakeEntitiesRandom(Player player, Vec3 center, double radius) {
        Level level = player.m_9236_();
        Random random = new Random();

        for (int i = 0; i < 4; i++) {
            // Offsets are drawn from the square [-radius, radius) and corners outside the disc are
            // redrawn. With radius 5, the point (4, 4) has a length of about 5.66 and is rejected.
            double offsetX = (random.nextDouble() * 2 - 1) * radius;
            double offsetZ = (random.nextDouble() * 2 - 1) * radius;

            // Ensure the points are within the radius
            if (Math.sqrt(offsetX * offsetX + offsetZ * offsetZ) > radius) {
                i--;
                continue;
            }

            // Topmost motion-blocking position of the sampled column
            BlockPos groundPos = level.m_5452_(Heightmap.Types.MOTION_BLOCKING, new BlockPos((int) (center.f_82479_ + offsetX), (int) center.f_82480_, (int) (center.f_82481_ + offsetZ)));

            // Check line of sight from player to the ground position
            if(level.m_45547_(new ClipContext(player.m_20299_(1.0F), new Vec3(groundPos.m_123341_() + 0.5, groundPos.m_123342_(), groundPos.m_123343_() + 0.5), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_6662_().equals(HitResult.Type.MISS)) {
                // Only a clip that reports MISS reaches this point; any block collider along the
                // segment sends the loop to the else and redraws the sample.
                QuakeEntity quakeEntity = new QuakeEntity(level, player, 10.0);
                // The +0.5 on x and z places the quake at the center of the chosen block column.
                quakeEntity.m_6034_(groundPos.m_123341_() + 0.5, groundPos.m_123342_(), groundPos.m_123343_() + 0.5);
                level.m_7967_(quakeEntity);
            } else {
                i--;
            }
        }
    }
}
