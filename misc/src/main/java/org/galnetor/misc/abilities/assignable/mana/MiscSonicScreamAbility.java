/*
 * Runs a short scream ability on a fixed timeline driven by update while it is active. On tick 5 a
 * scream sound plays, in a censored or normal version chosen by client config. On tick 7 the
 * server launches a shockwave projectile along the player's view while the client spawns
 * particles. On tick 9 every other entity inside a box 15 blocks around the player takes sonic
 * damage. The player is marked restricted for as long as the ability is active, and the ability ID
 * doubles as the animation tag.
 */
package org.galnetor.misc.abilities.assignable.mana;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.IAnimatedAbility;
import com.tihyo.legends.abilities.IRestictiveAbility;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.client.gui.bookoflegends.BookOfLegends;
import com.tihyo.legends.entities.projectiles.ShockwaveProjectile;
import com.tihyo.legends.sounds.LegendsSounds;
import com.tihyo.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.galnetor.misc.config.MiscClientConfig;
import org.galnetor.misc.data.core.MiscDamageSource;
import org.galnetor.misc.util.MiscSounds;

public class MiscSonicScreamAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility {

    private int duration = 40;
    private int damage = 15;
    /**
     * Computed in the constructor as the duration plus 100 ticks, so 140 with the default duration
     * of 40.
     */
    private int cooldown;
    public int soundCooldown = 0;

    public MiscSonicScreamAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type,executionType, cost);
        cooldown = duration + 100;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        ChatFormatting color = ChatFormatting.GRAY;
        list.add(Component.m_237113_(color + this.m_19482_().getString()));
        color = ChatFormatting.GRAY;
        list.add(Component.m_237113_(color + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        color = ChatFormatting.GRAY;
        list.add(Component.m_237113_(color + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        color = ChatFormatting.GRAY;
        list.add(Component.m_237113_(color + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        color = ChatFormatting.GRAY;
        list.add(Component.m_237113_(color + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(
            this.duration)));
        color = ChatFormatting.GRAY;
        // The tooltip subtracts the duration, so it shows the 100-tick wait after the scream ends
        // rather than the stored 140.
        list.add(Component.m_237113_(color + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(
            this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + "15.0"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Heighten your scream to deafen your foes causing fatal sonic damage."));
        return list;
    }

    @Override
    public String getAnimationTag(Player entity) {
        return getAbilityID();
    }

    @Override
    public double getRange(LivingEntity entity) {
        // Fixed at 15. It drives the damage box and the value stored by setAbility, and matches
        // the hard-coded "15.0" in the description.
        return 15;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        // Reports restriction for exactly as long as the ability is active, so any effect tied to
        // restriction ends with the 40-tick duration.
        return this.isActive(entity);
    }

    @Override
    public void onActivate(Player entity, Map<Integer, Boolean> keys) {
        // Sets up the ability with no mana check here, unlike an activation that gates on mana
        // itself.
        LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), damage, cooldown, (float) getRange(entity));
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        // Counts down on every update call, including calls for entities that are not players or
        // not active.
        this.soundCooldown--;
        if (event.getEntity() instanceof Player && this.isActive(event.getEntity())) {
            Player player = (Player) event.getEntity();

            // Each step keys on an exact tick value, so it runs once per cast; a tick that is
            // skipped would skip its step.
            if (this.getCurrentTick(player) == 5) {
                if (MiscClientConfig.CENSORING.get().equals(true)) {
                    LegendsSounds.playSoundAtEntity(player, MiscSounds.SONIC_SCREAM_CENSOR, 4f, 1f);
                } else {
                    LegendsSounds.playSoundAtEntity(player, MiscSounds.SONIC_SCREAM, 4f, 1f);
                }
            }

            if (this.getCurrentTick(player) == 7) {
                if (!player.m_9236_().f_46443_) {
                    Vec3 view = player.m_20252_(1.0F);
                    // The projectile starts 1 block above the player's feet and uses the view
                    // vector as its direction.
                    player.m_9236_().m_7967_(new ShockwaveProjectile(player.m_9236_(), player, player.m_20185_(), player.m_20186_() + 1,
                        player.m_20189_(), view.f_82479_, view.f_82480_, view.f_82481_));
                } else {
                    RenderHelper.spawnParticleAtEntity(player, ParticleTypes.f_123759_, 10, 0.5,
                        0.2f, 0.2f, 0.2f, 2D, false);
                }
            }

            if (this.getCurrentTick(player) == 9) {
                // The player's bounding box is grown by 15 on every side. The query then returns
                // all entities inside it other than the player.
                AABB bb = player.m_20191_().m_82400_(this.getRange(player));
                List<Entity> entities = player.m_9236_().m_45933_(player, bb);
                for (Entity anEntity: entities) {

                    // Only the first entity processed plays the sound, because the reset to 3
                    // below silences the rest of the loop. The sound plays at the caster, not at
                    // the target.
                    if (this.soundCooldown <= 0) {
                        LegendsSounds.playSoundAtEntity(event.getEntity(), LegendsSounds.SUPER_HEARING_END, 1, 1);
                    }
                    anEntity.m_6469_(MiscDamageSource.causeSonicDamage(player.m_9236_(), anEntity, player, 0, true), this.getDamage(player));
                    this.soundCooldown = 3;
                }
            }
        }
    }
}
