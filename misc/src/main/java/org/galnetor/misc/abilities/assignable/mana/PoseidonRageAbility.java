/*
 * Defines a timed ability that launches its Player user upward, hits qualifying living entities
 * around them on each tick of a fixed window, strikes the airborne ones with lightning bolts and,
 * when griefing is allowed, breaks certain blocks nearby. onActivate plays the animation and
 * passes duration, cost, damage, cooldown and range to LegendsAbilities.setAbility. The inherited
 * tick counter (getCurrentTick, getPrevTick) then drives update, execute, spawnParticles and the
 * client render hooks. execute stores a distance through setDistance, which update reads back with
 * getDistance to size its block-breaking box. The render hooks derive a growing radius and an
 * alpha from the same tick count and draw in the colour given by getEffectColor.
 */
package org.galnetor.misc.abilities.assignable.mana;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.IRestictiveAbility;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.character.LegendsCharacter;
import com.tihyo.legends.client.animation.AnimationHelper;
import com.tihyo.legends.client.events.RenderLayerEvent;
import com.tihyo.legends.client.gui.bookoflegends.BookOfLegends;
import com.tihyo.legends.client.particle.LegendsParticles;
import com.tihyo.legends.core.LegendsDamageSource;
import com.tihyo.legends.core.LegendsGameRules;
import com.tihyo.legends.sekclib.util.PlayerUtil;
import com.tihyo.legends.utils.DamageHelper;
import com.tihyo.legends.utils.EntityHelper;
import com.tihyo.legends.utils.client.LegendsColor;
import com.tihyo.legends.utils.client.RenderHelper;
import com.tihyo.legends.utils.interfaces.ILightningModifier;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.galnetor.misc.client.animations.MiscAnimations;
import org.galnetor.misc.util.client.MiscClientUtil;

public class PoseidonRageAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    /**
     * Active window in ticks: update only hurts entities and breaks blocks while the current tick
     * is in [0, duration), and this value also sets the effect durations and amplifiers below.
     */
    private int duration = 40;
    private int damage = 10;
    /**
     * The cooldown includes the active window: 40 + 100 = 140. The description shows only the
     * 100-tick remainder.
     */
    private int cooldown = duration + 100;
    /**
     * Used as the radius of the entity search and the targeting check, as the reported range, and
     * as the cap for execute's stored distance and the third-person effect radius.
     */
    private double range = 10;

    public PoseidonRageAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, category, categoryType, type, cost);
    }

    /**
     * Builds the tooltip lines from the fields, so changing a field changes the stats shown; time
     * values go through BookOfLegends.getTimeConverstion.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + ("Category: ") + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + ("Type: ") + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + ("Cost: ") + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + ("Damage: ") + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + ("Duration: ") + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Subtracts duration so the shown cooldown leaves out the active window, e.g. 140 - 40 =
        // 100 ticks.
        list.add(Component.m_237113_(ChatFormatting.GRAY + ("Cooldown: ") + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + ("Range: ") + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + ("Summons a lightning storm around you, damaging and slowing all nearby enemies")));
        return list;
    }

    @Override
    public double getRange(LivingEntity entity) {
        return range;
    }

    /**
     * Reports the ability as restrictive exactly while it is active for the entity.
     */
    public boolean getRestrictiveState(LivingEntity entity) {
        return isActive(entity);
    }

    public void onActivate(Player player, Map<Integer, Boolean> keybindInput) {
        AnimationHelper.playAnimation(player, MiscAnimations.POSEIDON_RAGE);
        // The same duration, damage and cooldown fields are read again by update and the render
        // hooks, so what is registered here and what those methods assume stay in step.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, (float) this.getRange(player));
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        // Distance stays 0 through the active window, then grows by one block per tick past it,
        // capped at range: tick 47 gives 7, tick 55 gives 10.
        double distance = getCurrentTick(entity) < duration ? 0 : Mth.m_14008_(getCurrentTick(entity) - duration, 0.0, this.getRange(entity));
        this.setDistance(entity, distance, false);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Everything after this needs a Player with the ability active; other entities only get
        // the base update.
        if (!(event.getEntity() instanceof Player player)) return;
        if (!this.isActive(player)) return;
        // The lift and the self effect are both skipped while either EntityHelper impairment check
        // holds.
        if (!EntityHelper.isMovementImpaired(player) && !EntityHelper.isMobilityImpaired(player)) {
            // Integer division: with duration 40 the lift runs on ticks 0 to 4.
            if (getCurrentTick(player) <= duration / 10) {
                // Launch speed needed to rise to the given height under this gravity
                double height = 5;
                double g = 0.1;
                // v0 = sqrt(2 * 0.1 * 5) = 1.0. Only the missing amount is added, so a vertical
                // speed of 0.3 becomes exactly 1.0, and a faster speed is left alone.
                double v0 = Math.sqrt(2 * g * height);
                if (player.m_20184_().f_82480_ < v0) PlayerUtil.setVelocity(player, player.m_20184_().m_82520_(0, v0 - player.m_20184_().f_82480_, 0), true);
            }
            // For the first 15 ticks, and only when f_46443_ is false, the user's effect is
            // reapplied with duration 40 and amplifier (int)(40 / 8.0) = 5.
            if (getCurrentTick(player) <= 15 && !player.m_9236_().f_46443_) {
                LegendsAbilities.addEffect(player, MobEffects.f_19591_, duration, (int) (duration / 8.0));
            }
        }
        // Six lightning particles are spawned at 0.7 of m_20206_ above the user on every tick the
        // ability is active, but only on a ServerLevel.
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(LegendsParticles.LIGHTNING.get(), player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7F, player.m_20189_(), 6, 0.0, 0.0, 0.0, 0.5D);
        }
        if (getCurrentTick(player) >= 0 && getCurrentTick(player) < duration) {
            // Candidates come from the user's box grown by range on every side, which gives a
            // cube; the targeting check below then applies range again.
            List<LivingEntity> currentEntities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range));
            for (LivingEntity currentEntity : currentEntities) {
                // Skips the user, anything m_7307_ accepts, and armor stands for which m_31677_
                // holds.
                if (currentEntity != player && !player.m_7307_(currentEntity) && !(currentEntity instanceof ArmorStand stand && stand.m_31677_())) {
                    if (player.m_21040_(currentEntity, TargetingConditions.f_26872_.m_26883_(range))) {
                        // Tamable animals owned by the user are spared.
                        if (!(currentEntity instanceof TamableAnimal ta && ta.m_269323_() == player)) {
                            // Knockback and effects follow only when m_6469_ returns true, and the
                            // attempt repeats on every tick of the window.
                            if (currentEntity.m_6469_(LegendsDamageSource.shock(currentEntity.m_9236_(), currentEntity, player, duration, false, true), damage)) {
                                DamageHelper.knockback(currentEntity, player, 0.1F);
                                // After the knockback, the vertical velocity is scaled by 1.1 and
                                // the horizontal parts are kept.
                                currentEntity.m_20334_(currentEntity.m_20184_().f_82479_, currentEntity.m_20184_().f_82480_ * 1.1F, currentEntity.m_20184_().f_82481_);
                                if (!currentEntity.m_9236_().f_46443_) {
                                    // Amplifiers are derived from duration: 40 / 8.0 = 5 for the
                                    // first effect and 40 / 4.0 = 10 for the second.
                                    LegendsAbilities.addEffect(currentEntity, MobEffects.f_19597_, duration, (int) (duration / 8.0));
                                    LegendsAbilities.addEffect(currentEntity, MobEffects.f_19613_, duration, (int) (duration / 4.0));
                                }
                            }
                            // Airborne targets are struck by visual-only lightning every other tick
                            if (!currentEntity.m_20096_() && currentEntity.f_19797_ % 2 == 0) {
                                // A zero offset keeps the entity's own block position, which
                                // becomes the bolt's location.
                                BlockPos locpos = currentEntity.m_20183_().m_7918_(0, 0, 0);
                                LightningBolt lightningBolt = EntityType.f_20465_.m_20615_(player.m_9236_());
                                lightningBolt.m_20219_(Vec3.m_82539_(locpos));
                                lightningBolt.m_20874_(true);
                                player.m_9236_().m_7967_(lightningBolt);
                                // Adds 10 lightning particles at the struck entity on top of the
                                // bolt.
                                RenderHelper.spawnParticleAtEntity(currentEntity, LegendsParticles.LIGHTNING.get(), 10, 0.5, 0.2F, 0.2F, 0.2F, 2, false);
                            }
                        }
                    }
                }
            }
            // Block breaking runs at most once per 10 ticks of the user's f_19797_, only when
            // m_20096_ holds and the disableAbilityGrief game rule is off.
            if (player.m_20096_() && !LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief) && player.f_19797_ % 10 == 0) {
                // The box is the user's bounding box grown by getDistance on each side and floored
                // to block coordinates; with distance 0 and a box spanning 0.2 to 0.8 on x, minX
                // and maxX are both 0, so a single column.
                int minX = Mth.m_14107_(player.m_20191_().f_82288_ + -getDistance(player));
                int minY = Mth.m_14107_(player.m_20191_().f_82289_ + -getDistance(player));
                int minZ = Mth.m_14107_(player.m_20191_().f_82290_ + -getDistance(player));
                int maxX = Mth.m_14107_(player.m_20191_().f_82291_ + getDistance(player));
                int maxY = Mth.m_14107_(player.m_20191_().f_82292_ + getDistance(player));
                int maxZ = Mth.m_14107_(player.m_20191_().f_82293_ + getDistance(player));
                // The bounds are inclusive, so the scan visits (maxX - minX + 1) * (maxY - minY +
                // 1) * (maxZ - minZ + 1) positions.
                for (int x = minX; x <= maxX; x++) {
                    for (int y = minY; y <= maxY; y++) {
                        for (int z = minZ; z <= maxZ; z++) {
                            BlockPos pos = new BlockPos(x, y, z);
                            BlockState block = player.m_9236_().m_8055_(pos);
                            // A block breaks only if it is not f_50016_ and is either one of the
                            // four listed blocks or a state for which m_247087_ holds.
                            if (!block.m_60713_(Blocks.f_50016_) && (block.m_60713_(Blocks.f_152544_) || block.m_247087_() || block.m_60713_(Blocks.f_50033_) || block.m_60713_(Blocks.f_50083_) || block.m_60713_(Blocks.f_50058_))) {
                                player.m_9236_().m_46961_(pos, false);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Ground-burst particles appear on ticks duration/8 to duration-5 (5 to 35), only while
     * m_20096_ holds.
     */
    public void spawnParticles(LivingEntity entity) {
        if (entity.m_20096_() && getCurrentTick(entity) >= duration / 8 && getCurrentTick(entity) <= duration - 5) {
            // The last tick of that span (35) gives a single burst of 20 particles in place of
            // block particles.
            if (getCurrentTick(entity) == duration - 5) RenderHelper.spawnParticleAtEntity(entity, ParticleTypes.f_123759_, 20, 1, 0.2F, 0, 0.2F, 0, 0);
            else if (entity.f_19797_ % (duration / 8) == 0) {
                // The tick is at most 35 here, below duration, so distance resolves to 0 and the
                // scan covers just the blocks the entity's box spans.
                double distance = getCurrentTick(entity) < duration ? 0 : Mth.m_14008_(getCurrentTick(entity) - duration, 0.0, this.getRange(entity));
                int minX = Mth.m_14107_(entity.m_20191_().f_82288_ + -distance);
                int minY = Mth.m_14107_(entity.m_20191_().f_82289_ + -distance);
                int minZ = Mth.m_14107_(entity.m_20191_().f_82290_ + -distance);
                int maxX = Mth.m_14107_(entity.m_20191_().f_82291_ + distance);
                int maxY = Mth.m_14107_(entity.m_20191_().f_82292_ + distance);
                int maxZ = Mth.m_14107_(entity.m_20191_().f_82293_ + distance);
                for (int x = minX; x <= maxX; x++) {
                    for (int y = minY; y <= maxY; y++) {
                        for (int z = minZ; z <= maxZ; z++) {
                            BlockPos pos = new BlockPos(x, y, z);
                            BlockState block = entity.m_9236_().m_8055_(pos);
                            // Each block that is not f_50016_ emits a particle built from its own
                            // state, placed one block above it.
                            if (!block.m_60713_(Blocks.f_50016_)) entity.m_9236_().m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, block).setPos(pos), pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_(), 0.4, 0.4, 0.4);
                        }
                    }
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        // super runs first, so the base layer is drawn even when this ability is inactive.
        super.renderArmorLayerPost(event);
        if (!this.isActive(event.getLivingEntity())) return;
        if (!(event.getLivingEntity() instanceof AbstractClientPlayer player)) return;
        Color color = getEffectColor(event.getLivingEntity());
        float alpha = getAlpha(player, event.getPartialTicks());
        // The radius grows by two per tick until it reaches range: tick 3 gives 6, and tick 5 and
        // later give 10.
        double distance = getCurrentTick(event.getLivingEntity()) < duration ? Mth.m_14008_(getCurrentTick(event.getLivingEntity()) * 2, 0.0, range) : range;
        // The push and pop stop pose changes made by renderOvercharge from carrying over into
        // later layers.
        event.getPoseStack().m_85836_();
        if (event.getRenderer() instanceof PlayerRenderer renderer) MiscClientUtil.renderOvercharge(event.getPoseStack(), event.getMultiBufferSource(), renderer, player, event.getPackedLight(), distance, 0.4F, 2, color, alpha);
        event.getPoseStack().m_85849_();
    }

    @SuppressWarnings("resource")
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        if (!this.isActive(player)) return;
        Color color = getEffectColor(player);
        float alpha = getAlpha(player, event.getPartialTick());
        // Picks the point looked at within range; the effect length is the distance from m_146892_
        // to that point.
        HitResult pick = EntityHelper.getPosLookingAt(player, this.getRange(player));
        // Grows by two per tick like the armor layer, but is capped at the picked distance instead
        // of at range.
        double distance = getCurrentTick(player) < duration ? Mth.m_14008_(getCurrentTick(player) * 2, 0.0, player.m_146892_().m_82554_(pick.m_82450_())) : player.m_146892_().m_82554_(pick.m_82450_());
        MiscClientUtil.renderFirstPersonOvercharge(event.getPoseStack(), event.getMultiBufferSource(), player, event.getPackedLight(), distance, 0.2F, 1, color, alpha);
    }

    /**
     * Interpolates between the previous and current tick by partialTicks, divides by duration and
     * clamps to 0..1: previous 19, current 20 and partial 0.5 give 19.5 / 40 ≈ 0.49, reaching 1 at
     * tick 40.
     */
    public float getAlpha(LivingEntity entity, float partialTicks) {
        return Mth.m_14036_((getPrevTick(entity) + (getCurrentTick(entity) - getPrevTick(entity)) * partialTicks) / duration, 0, 1);
    }

    /**
     * A character implementing ILightningModifier supplies the colour; otherwise
     * LegendsColor.LIGHT_BLUE is used.
     */
    public Color getEffectColor(LivingEntity entity) {
        if (EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof ILightningModifier lightning) {
            return lightning.getEffectColor();
        }
        return LegendsColor.LIGHT_BLUE;
    }
}
