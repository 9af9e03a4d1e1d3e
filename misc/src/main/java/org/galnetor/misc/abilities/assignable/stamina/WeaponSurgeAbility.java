/*
 * Defines a stamina ability that works only while the Blades of Chaos are held. On cast it plays
 * an animation and registers itself through LegendsAbilities.setAbility with its duration, cost,
 * damage, cooldown and range. Otherwise a ServerPlayer gets a red italic chat message. On each
 * living tick, update checks the active player. When the tick counter reads 5, it asks
 * findNearestTarget for the closest valid entity in front of them, moves the player onto it
 * through moveToTarget, then strikes. A hit that lands adds bleeding, a particle burst and two
 * 40-tick effects. All four fields are set once in the constructor and read by getDescription,
 * onActivate and update.
 */
package org.galnetor.misc.abilities.assignable.stamina;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.client.animation.AnimationHelper;
import com.tihyo.legends.client.gui.bookoflegends.BookOfLegends;
import com.tihyo.legends.sounds.LegendsSounds;
import com.tihyo.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.galnetor.misc.client.animations.MiscAnimations;
import org.galnetor.misc.entities.livingentities.ArmyOfHadesEntity;
import org.galnetor.misc.items.MiscItems;

public class WeaponSurgeAbility extends LegendsAssignableAbility {
    private int duration;
    private int damage;
    private int cooldown;
    private float range;

    public WeaponSurgeAbility(String ability_name, MobEffectCategory category, AbilityCategory ability_category,
            AbilityType type, int defaultCost) {
        super(ability_name, category, ability_category, type, defaultCost);
        this.duration = 20;
        this.damage = 15;
        // The cooldown includes the active duration: 20 + 100 = 120 ticks. That is why
        // getDescription subtracts duration and shows 100 ticks.
        this.cooldown = duration + 100;
        // Passed to setAbility, and also used by findNearestTarget as the amount the player's box
        // is grown by before searching.
        this.range = 20f;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_((ChatFormatting.GRAY) + m_19482_().getString()));
        list.add(Component.m_237113_(((ChatFormatting.GRAY) + "Category: " + (ChatFormatting.BLUE) + getCategoryType()
                .toString())));
        list.add(Component.m_237113_(((ChatFormatting.GRAY) + "Type: " + (ChatFormatting.BLUE) + getType().toString())));
        list.add(Component.m_237113_(((ChatFormatting.GRAY) + "Cost: " + (ChatFormatting.BLUE) + getDefaultCost())));
        list.add(Component.m_237113_(((ChatFormatting.GRAY) + "Damage: " + (ChatFormatting.BLUE) + this.damage)));
        list.add(
                Component.m_237113_(((ChatFormatting.GRAY) + "Duration: " + (ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.duration))));
        list.add(
                Component.m_237113_(((ChatFormatting.GRAY) + "Cooldown: " + (ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.cooldown - this.duration))));
        list.add(Component.m_237113_(((ChatFormatting.GRAY) + "Range: " + (ChatFormatting.BLUE) + this.range)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(((ChatFormatting.GRAY) + "Perform a blinding dash attack, if a player is in a 15-block radius.")));
        return list;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.SWING;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Both checks must pass: the stack must be non-empty and its item must be the registered
        // Blades of Chaos. Any other stack falls to the message branch, where setAbility is not
        // called.
        if (!player.m_21205_().m_41619_() && player.m_21205_().m_41720_() == ((MiscItems.BLADES_OF_CHAOS.get()))) {
            AnimationHelper.playAnimation(player, MiscAnimations.FLEECE_COUNTER);
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        } else {
            // The message is only sent when the player is a ServerPlayer instance; otherwise the
            // failed cast is silent.
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(
                        ChatFormatting.RED, ChatFormatting.ITALIC
                ));
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The base tick handling runs before the strike check.
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (isActive(player)) {
                // The strike runs only when getCurrentTick returns exactly 5, not on the other
                // ticks of the 20-tick duration. Search, move and damage therefore happen together
                // on that one tick value.
                if (getCurrentTick(player) == 5) {
                    LivingEntity entity = findNearestTarget(player, range);
                    if (entity != null) {
                        // The move happens as soon as a target is found, even if the damage call
                        // below then returns false.
                        moveToTarget(player, entity);
                        // Everything below runs only when this call, given a source built from the
                        // player and the damage of 15, returns true.
                        if (entity.m_6469_(player.m_9236_().m_269111_().m_269075_(player), damage)) {
                            if (EntityHelper.hasBlood(entity)) {
                                // Only entities that EntityHelper.hasBlood accepts get the 20-tick
                                // bleeding.
                                EntityHelper.setBleeding(entity, 20);
                            }
                            if (player.m_9236_() instanceof ServerLevel level) {
                                // Sends 30 particles at the player's x and z, at a height of y
                                // plus 0.7 times m_20206_. The offsets are zero and the speed is
                                // 0.5, so all of them start from one point.
                                level.m_8767_(ParticleTypes.f_123744_, player.m_20185_(),
                                        player.m_20186_() + player.m_20206_() * 0.7F, player.m_20189_(), 30, 0, 0, 0, 0.5
                                );
                            }
                            // The two effects are added only when the target level's f_46443_ flag
                            // is false. Both use the values 40 and 10.
                            if (!entity.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(entity, LegendsAbilities.GROUNDED.get(), 40, 10);
                                LegendsAbilities.addEffect(entity, MobEffects.f_19610_, 40, 10);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Scans the living entities inside the player's box grown by range. It skips the player,
     * entities for which m_7307_(player) is true, Army of Hades entities, and players for which
     * any of the three player checks is true. It returns the candidate in front with the smallest
     * m_20280_ value, or null when none qualify. On a tie the earlier entity in the list wins,
     * because the comparison is strict.
     */
    private LivingEntity findNearestTarget(Player player, double range) {
        List<LivingEntity> entities = player.m_9236_().m_45976_(
                LivingEntity.class, player.m_20191_().m_82400_(range));
        LivingEntity nearestEntity = null;
        // Starting at MAX_VALUE lets the first candidate in front always replace it.
        double minDistance = Double.MAX_VALUE;

        for (LivingEntity entity : entities) {
            if (entity != player && !entity.m_7307_(player) && !(entity instanceof ArmyOfHadesEntity)) {
                if (entity instanceof Player target) {
                    if (target.m_20145_() || target.m_7500_() || target.m_5833_()) {
                        continue;
                    }
                }

                // Calculate the direction vector from the player to the entity
                Vec3 directionToEntity = entity.m_20182_().m_82546_(player.m_20182_()).m_82541_();

                // Get the player's forward direction (where they're looking)
                Vec3 playerForward = player.m_20154_().m_82541_();

                // Calculate the dot product between the player's forward direction and the direction to the entity
                double dotProduct = playerForward.m_82526_(directionToEntity);

                // Only consider entities that are in front of the player (dot product > 0)
                if (dotProduct > 0) {
                    // Example: an entity straight ahead gives a dot product of 1, and one directly
                    // to the side gives 0, which the strict check excludes. Only entities less
                    // than 90 degrees off the look direction reach here.
                    double distance = player.m_20280_(entity);
                    if (distance < minDistance) {
                        minDistance = distance;
                        nearestEntity = entity;
                    }
                }
            }
        }

        return nearestEntity;
    }

    /**
     * Places the player at the target's exact position and copies the target's m_146908_ value
     * through m_146922_. After the dash the two share one spot, with no offset between them.
     */
    private void moveToTarget(Player player, LivingEntity target) {
        // Get the target's current position
        Vec3 targetPosition = target.m_20182_();

        // Teleport the player directly to the target's position
        player.m_20219_(targetPosition);

        // Make the player face the same direction as the target
        player.m_146922_(target.m_146908_());
    }
}
