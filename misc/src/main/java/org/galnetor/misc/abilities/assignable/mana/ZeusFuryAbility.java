/*
 * Runs a mana ability that fires four lightning projectiles over a short active window. onActivate
 * plays the cast animation and registers the ability's timing, cost and damage through
 * LegendsAbilities.setAbility. On each living tick, update reads the tick counter from that
 * registration and calls spawnZeusFury on four fixed ticks. Each call creates one ZeusFuryEntity
 * carrying the fixed damage value. getDescription turns the same fields into tooltip text.
 */
package org.galnetor.misc.abilities.assignable.mana;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.client.animation.AnimationHelper;
import com.tihyo.legends.client.gui.bookoflegends.BookOfLegends;
import com.tihyo.legends.sounds.LegendsSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.galnetor.misc.client.animations.MiscAnimations;
import org.galnetor.misc.entities.projectiles.ZeusFuryEntity;

public class ZeusFuryAbility extends LegendsAssignableAbility {
    /**
     * Active window in ticks. The spawn ticks checked in update run up to 22, which keeps them
     * below this value.
     */
    private final int duration = 25;
    /**
     * The stored cooldown includes the active window: 25 + 100 = 125. getDescription subtracts
     * duration again, so the player is shown 100.
     */
    private final int cooldown = duration+100;
    /**
     * The same value is passed to setAbility and to every spawned ZeusFuryEntity, so the tooltip
     * and the projectiles always agree.
     */
    private final int damage = 10;

    public ZeusFuryAbility(String name, MobEffectCategory classification, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, classification, categoryType, type, cost);
    }

    public String getAbbreviatedName() {
        return "Zeus' Fury";
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown-duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Channels Zeus' power to release 4 chain lightning attacks that arcs between multiple enemies within range."));
        return list;
    }

    /**
     * The animation starts first, then setAbility records duration, cost, damage and cooldown,
     * with 0 for range. This registration is what isActive and getCurrentTick read in update.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
        AnimationHelper.playAnimation(player, MiscAnimations.ZEUS_FURY);
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0);
    }

    private void spawnZeusFury(Level level, Player player) {
        // The projectile is only built and added to the level when this flag is false, so the four
        // strikes are not spawned a second time when the flag is true.
        if(!player.m_9236_().f_46443_) {
            ZeusFuryEntity projectileEntity = new ZeusFuryEntity(player.m_9236_(), player, damage);
            // The projectile is aimed from the player's two angle values, using the speed-like
            // argument 3F and zeros for the other two arguments.
            projectileEntity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3F, 0.0F);
            player.m_9236_().m_7967_(projectileEntity);
            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12090_, 1F, 1.0F);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        if (entity instanceof Player player) {
            Level worldIn = player.m_9236_();
            if(isActive(player)) {
                // Tick 6 gives the first strike, then strikes follow at gaps of 5, 5 and 6 ticks:
                // 6, 11, 16, 22. That is four spawns, matching the "4 chain lightning attacks" in
                // the description. Any other tick does nothing.
                switch(getCurrentTick(player)) {
                    case 6:
                    case 11:
                    case 16:
                    case 22:
                        spawnZeusFury(worldIn, player); break;

                }
            }
        }
    }
}
