/*
 * Implements a stamina-gated empowered punch. onActivate arms the ability with a near-unlimited
 * duration. The next attack while it is active deals the wielder's melee damage plus a flat bonus,
 * applies knockback of strength 5, and plays a punch sound. After the hit the attack flag is set,
 * and update then calls resetTicks on ticks that are multiples of 10. getDescription shows the
 * same fields that drive these values.
 */
package org.galnetor.misc.abilities.assignable.stamina;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.client.gui.bookoflegends.BookOfLegends;
import com.tihyo.legends.core.LegendsDamageSource;
import com.tihyo.legends.sounds.LegendsSounds;
import com.tihyo.legends.utils.AttributeHelper;
import com.tihyo.legends.utils.DamageHelper;
import com.tihyo.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.galnetor.misc.util.MiscSounds;

public class ScattershotAbility extends LegendsAssignableAbility {
    /**
     * Flat bonus added to melee damage in getDamage and shown as "+10" in the description.
     */
    private int damage;
    /**
     * The 20-tick cooldown handed to setAbility.
     */
    private int cooldown;
    private int relativeMax;

    public ScattershotAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        this.damage = 10;
        this.cooldown = 20;
        this.relativeMax = 20;
    }

    /**
     * The damage line shows the flat bonus only, while the actual hit uses getDamage.
     */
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
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage + " to Attack Damage"));
        color = ChatFormatting.GRAY;
        list.add(Component.m_237113_(color + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Send your opponent flying with a punch."));
        return list;
    }

    @Override
    public float getDamage(LivingEntity livingEntity) {
        // Example: melee damage 4 gives 4 + 10 = 14.
        return (float) EntityHelper.getMeleeDamage(livingEntity) + damage;
    }

    @Override
    public double getRange(LivingEntity livingEntity) { return livingEntity.m_21133_(ForgeMod.ENTITY_REACH.get()); }

    public boolean isDrainingAttribute(LivingEntity livingEntity) {
        return false;
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Stamina must be strictly above the attribute cost plus 20; at exactly that amount,
        // activation does nothing.
        if (AttributeHelper.getStamina(player) > getAttributeCost(player) + 20) {
            // The 32767-tick duration keeps the ability armed until the punch lands instead of
            // ending on a short timer.
            LegendsAbilities.setAbility(player, this, Short.MAX_VALUE, getDefaultCost(), getDamage(player), cooldown, (float) getRange(player));
        }
    }

    @SubscribeEvent
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        // After an attack, reset the ability ticks every 10 ticks
        if (isActive(event.getEntity())) {
            if (getAttack(event.getEntity())) {
                // Example: if the current tick reads 23 nothing happens, and the reset runs once
                // it reads 30.
                if (getCurrentTick(event.getEntity()) % 10 == 0) {
                    resetTicks(event.getEntity(), true);
                }
            }
        }

    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
        // There is no living-entity check here, so any attacked entity receives the damage and
        // knockback.
        if (isActive(event.getEntity())) {
            if (!event.getEntity().m_9236_().m_5776_()) {
                // The attack flag is set first, so update begins its reset cadence after this hit.
                setAttack(event.getEntity(), true, true);
                event.getTarget().m_6469_(LegendsDamageSource.piercing(event.getEntity().m_9236_(), event.getTarget(), event.getEntity(), 0, false, false), getDamage(event.getEntity()));
                // Knockback of strength 5 is applied to the target, with the attacker passed as
                // its source.
                DamageHelper.knockback(event.getTarget(), event.getEntity(), 5F);
                LegendsSounds.playSoundAtEntity(event.getEntity(), MiscSounds.SUPER_PUNCH, 0.3f, 1.0f);
            }
        }
    }
}
