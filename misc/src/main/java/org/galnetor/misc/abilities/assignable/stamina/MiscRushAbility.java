/*
 * Implements a short forward dash. onActivate starts a 20-tick ability and its animation. While
 * the dash is active, each tick damages every entity in an expanded box around the player and
 * pushes the player forward. On tick 7 it launches a ShockwaveProjectile or spawns particles,
 * depending on the level check. A single soundCooldown counter, decremented by every update call
 * on this instance, throttles the impact sound, while setupAnimation and getOffhandSwingProgress
 * drive arm poses and the offhand swing on a 24-tick cycle.
 */
package org.galnetor.misc.abilities.assignable.stamina;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.IRestictiveAbility;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.IOffhandAbility;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.client.animation.AnimationHelper;
import com.tihyo.legends.client.events.SetupAnimationEvent;
import com.tihyo.legends.client.gui.bookoflegends.BookOfLegends;
import com.tihyo.legends.core.LegendsDamageSource;
import com.tihyo.legends.entities.projectiles.ShockwaveProjectile;
import com.tihyo.legends.sounds.LegendsSounds;
import com.tihyo.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.galnetor.misc.client.animations.MiscAnimations;
import org.galnetor.misc.util.MiscSounds;

public class MiscRushAbility extends LegendsAssignableAbility implements IRestictiveAbility, IOffhandAbility {

    /**
     * Active time in ticks; the constructor derives the cooldown from it.
     */
    private int duration;
    private int damage;
    private int cooldown;
    private float range;
    private int relativeMax;
    /**
     * Public counter on this instance, decremented on every update call whatever the entity. An
     * impact sound can play only while it is at or below 0.
     */
    public int soundCooldown;

    public MiscRushAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        this.duration = 20;
        this.damage = 10;
        this.soundCooldown = 0;
        // 20 + 100 = 120 ticks, a cooldown that includes the dash itself; the description
        // subtracts the duration to show the 100-tick wait.
        this.cooldown = duration + 100;
        this.range = 3.0f;
        this.relativeMax = 10;
    }


    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        ChatFormatting color = ChatFormatting.GRAY;
        list.add(Component.m_237113_(color + this.m_19482_().getString()));
        color = ChatFormatting.GRAY;
        list.add(Component.m_237113_(color + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        color = ChatFormatting.GRAY;
        list.add(Component.m_237113_(color + "Type: " + ChatFormatting.BLUE + getType().toString()));
        color = ChatFormatting.GRAY;
        list.add(Component.m_237113_(color + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        // Shows the per-hit damage followed by a fixed total-range text, which is not computed
        // from the damage field.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage + "[20-25 Total]"));
        color = ChatFormatting.GRAY;
        list.add(Component.m_237113_(color + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        color = ChatFormatting.GRAY;
        // cooldown - duration = 100 ticks, the part of the cooldown that remains after the dash
        // ends.
        list.add(Component.m_237113_(color + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: "+ ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Dash forward into your foes decimating them on impact."));
        return list;
    }

    /**
     * The restriction holds exactly as long as isActive is true for the entity.
     */
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Stores the flat damage of 10 and the range of 3.0. No stamina margin is checked before
        // activation here.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(player, MiscAnimations.MISC_RUSH);
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return MiscSounds.RUSH_START;
    }

    public SoundEvent getEndSound(LivingEntity livingEntity) {
        return MiscSounds.RUSH;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Runs before the player check, so tick events for any living entity count the counter
        // down, not only the dashing player's.
        soundCooldown--;
        LivingEntity livingEntity = event.getEntity();
        if (livingEntity instanceof Player) {
            Player player = (Player) livingEntity;
            if (isActive(player)) {
                // The box grows by getRange on every side. getRange is not overridden in this
                // class, so the inherited value is used.
                AABB box = player.m_20191_().m_82400_(getRange(player));
                List<Entity> entities = player.m_9236_().m_45933_(player, box);
                for (Entity entity : entities) {
                    // Each entity in the box is hit on every tick it stays inside during the dash.
                    // The piercing source receives 3 as its fourth argument.
                    entity.m_6469_(LegendsDamageSource.piercing(player.m_9236_(), entity, player, 3, false, false), getDamage(player));
                    if (soundCooldown <= 0) LegendsSounds.playSoundAtEntity(event.getEntity(), LegendsSounds.SHOCKWAVE, 0.4F, 1.0F);
                    // The counter is set after every hit even when no sound played. So within one
                    // tick only the first hit can sound, and later hits wait for the counter to
                    // fall back to 0.
                    soundCooldown = 3;
                }
                if (!player.m_20096_()) { // If player in air dash less dist.
                    // The push scales with the player's speed value. For example, 0.1 gives 1.25
                    // here against 2.0 on the ground, which is 62.5%.
                    player.m_19920_(player.m_6113_() * 12.5F , new Vec3(0, 0, 2));
                }else {
                    player.m_19920_(player.m_6113_() * 20F , new Vec3(0, 0, 2));
                }
                // Runs only on a tick where the ability's current tick equals 7, partway through
                // the 20-tick dash.
                if (getCurrentTick(player) == 7) {
                    if (!player.m_9236_().f_46443_) {
                        Vec3 direction = player.m_20252_(1.0F);
                        // Spawns the projectile one block above the player's position, moving
                        // along the direction vector taken from the player.
                        player.m_9236_().m_7967_(new ShockwaveProjectile(player.m_9236_(), player, player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), direction.f_82479_, direction.f_82480_, direction.f_82481_));
                    } else {
                        // The other branch spawns 5 particles on the player instead of the
                        // projectile.
                        RenderHelper.spawnParticleAtEntity(player, ParticleTypes.f_123759_, 5, 0.5d, 0.2f, 0.2f, 0.2f, 2.0d, false);
                    }
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        Player player = event.getPlayer();
        // Poses change only while the ability is active and the player's f_20911_ flag is set;
        // otherwise the model is left as it is.
        if (isActive(player) && player.f_20911_) {
            PlayerModel<?> model = event.getPlayerModel();
            // The player's main-arm value selects which arm part mirrors the other. Both branches
            // run the same logic with f_102811_ and f_102812_ swapped.
            if (player.m_5737_() == HumanoidArm.LEFT) {
                // Ticks cycle every 24. Phases 2 to 17 mirror one arm from the other and offset
                // the first rotation by -0.4. Example: tick count 50 gives phase 2, so only this
                // block applies.
                if (player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18) {
                    model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.4f;
                    model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2f;
                    model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;
                }
                // Phases 3 to 7 fall inside the first window and override it with -0.3, also
                // fixing the other arm at (-0.3, 0, 0), so this block must run second. Example:
                // tick count 52 gives phase 4, so both blocks run and this one wins.
                if (player.f_19797_ % 24 > 2 && player.f_19797_ % 24 < 8) {
                    model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.3f;
                    model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2f;
                    model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;

                    model.f_102812_.f_104203_ = -0.3f;
                    model.f_102812_.f_104204_ = 0.0f;
                    model.f_102812_.f_104205_ = 0.0f;
                }
            } else {
                if (player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18) {
                    model.f_102812_.f_104203_ = model.f_102811_.f_104203_ - 0.4f;
                    model.f_102812_.f_104204_ = -model.f_102811_.f_104204_ + 0.2f;
                    model.f_102812_.f_104205_ = -model.f_102811_.f_104205_;
                }
                if (player.f_19797_ % 24 > 2 && player.f_19797_ % 24 < 8) {
                    model.f_102812_.f_104203_ = model.f_102811_.f_104203_ - 0.3f;
                    model.f_102812_.f_104204_ = -model.f_102811_.f_104204_ + 0.2f;
                    model.f_102812_.f_104205_ = -model.f_102811_.f_104205_;

                    model.f_102811_.f_104203_ = -0.3f;
                    model.f_102811_.f_104204_ = 0.0f;
                    model.f_102811_.f_104205_ = 0.0f;
                }
            }
        }
    }

    /**
     * The offhand state follows the ability's active state.
     */
    public boolean isOffhandActive(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }


    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTickTime) {

        // Uses the same phase window of the 24-tick cycle as setupAnimation, so the offhand swing
        // lines up with the mirrored arm pose. Outside the window the progress is 0.
        if (player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18) {
            return player.m_21324_(partialTickTime);
        }
        return 0;
    }
}
