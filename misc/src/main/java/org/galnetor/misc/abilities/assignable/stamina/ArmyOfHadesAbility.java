/*
 * Runs a timed stamina ability that, while active, summons waves of ArmyOfHadesEntity around the
 * player and deals necrotic damage to nearby living targets. onActivate passes duration, cost,
 * damage, cooldown and range to LegendsAbilities.setAbility. After that, update runs on each
 * LivingTickEvent, checks isActive, and reads getCurrentTick to choose what happens on that tick.
 * getRestrictiveState reports the same active flag. getDescription builds the book text from these
 * same fields, so editing a field changes both behaviour and the displayed stats.
 */
package org.galnetor.misc.abilities.assignable.stamina;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.IRestictiveAbility;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.client.gui.bookoflegends.BookOfLegends;
import com.tihyo.legends.core.LegendsDamageSource;
import com.tihyo.legends.sounds.LegendsSounds;
import com.tihyo.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.galnetor.misc.client.particle.MiscParticles;
import org.galnetor.misc.entities.MiscEntities;
import org.galnetor.misc.entities.livingentities.ArmyOfHadesEntity;

public class ArmyOfHadesAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    // Ability Constants
    private int cooldown;
    /**
     * The summon ticks checked in update (5, 10 and 15) and the damage window (below 10) all lie
     * under this value of 20.
     */
    private int duration = 20;
    private int damage = 10;
    private float range = 6f;

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }

    public ArmyOfHadesAbility(String name, MobEffectCategory effectCategory, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, effectCategory, categoryType, type, defaultCost);
        // The cooldown includes the duration: 20 + 500 = 520. getDescription subtracts the
        // duration again, so the book shows 500.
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
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Unleash a pulse of necrotic energy, summoning the Army of Hades to attack your enemies! "));
        return description;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> unlockedTalents) {
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event){
        super.update(event);
        LivingEntity livingEntity = event.getEntity();
        if(livingEntity instanceof Player player && isActive(player)) {
            // Three waves of numClones summons each place 12 entities per activation.
            if(getCurrentTick(player) == 5 || getCurrentTick(player) == 10 || getCurrentTick(player) == 15) {
                int numClones = 4;

                for (int i = 0; i < numClones; i++) {
                    // Math.random is in [0, 1), so each horizontal offset falls in [-3, 3). The
                    // int casts in the climb truncate toward zero, so -2.7 checks column -2.
                    double xOffset = (Math.random() - 0.5) * 6;
                    double zOffset = (Math.random() - 0.5) * 6;
                    double yOffset = 0.0;

                    // Climb until an empty block is found
                    while (!player.m_9236_().m_46859_(player.m_20183_().m_7918_((int) xOffset, (int) yOffset, (int) zOffset))) {
                        yOffset += 1.0;
                    }

                    // This runs inside the loop, so each wave emits this particle burst four
                    // times, once per summon.
                    RenderHelper.spawnParticleAtEntity(player, ParticleTypes.f_123759_, 14, 0.5, 0.2f, 0.2f, 0.2f, 2.0, false);

                    ArmyOfHadesEntity armyOfHadesEntity = new ArmyOfHadesEntity(MiscEntities.ARMY_OF_HADES.get(), player.m_9236_(), player.m_20148_());
                    // The summon is placed using the full double offsets plus the yOffset the
                    // climb settled on.
                    armyOfHadesEntity.m_6034_(player.m_20185_() + xOffset, player.m_20186_() + yOffset, player.m_20189_() + zOffset);

                    player.m_9236_().m_7967_(armyOfHadesEntity);
                }
                LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11868_, 1.0f, 1.0f);
                LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12052_, 5.0f, 1.0f);
                // This runs only when f_46443_ is false, and the cast to ServerLevel relies on
                // that branch.
                if (!player.m_9236_().f_46443_) {
                    ((ServerLevel) player.m_9236_()).m_8767_(MiscParticles.HADES.get(),
                            player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 200, 0.5, 0.1, 0.5, 0.3);
                }
            }
            // The damage pass runs on every tick whose count is below 10, separately from the
            // summon waves, so a target that stays in range can be hit on several ticks.
            if(getCurrentTick(player) < 10) {
                for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))) {
                    // Skips the player itself, targets for which m_7307_ is true, ArmorStands
                    // whose m_31677_ is true, and targets that fail the TargetingConditions check
                    // limited to range.
                    if (target != player && !player.m_7307_(target) && !(target instanceof ArmorStand && ((ArmorStand) target).m_31677_()) && player.m_21040_(target, TargetingConditions.f_26872_.m_26883_(range))) {
                        // Tamable animals whose m_269323_ is this player are spared, even though
                        // they passed the checks above.
                        if (target instanceof TamableAnimal && ((TamableAnimal) target).m_269323_() == player)
                            continue;
                        // Each qualifying target takes damage 10 through the necrotic source, with
                        // 40, false and true passed to it.
                        target.m_6469_(LegendsDamageSource.necrotic(target.m_9236_(), target, player, 40, false, true), damage);
                    }
                }
            }
        }
    }

}
