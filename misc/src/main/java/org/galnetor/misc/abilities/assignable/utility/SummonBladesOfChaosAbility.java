/*
 * Defines a zero-cost utility ability that puts the Blades of Chaos in the player's off hand.
 * onActivate first registers a 40-tick active state with 0 damage and a 100-tick cooldown. If no
 * blades match in the f_35974_ list or the off hand, it adds a stack to the inventory. Otherwise
 * it removes one matching item from an inventory slot, or clears the off hand. In both cases it
 * then sets a new blade stack in the off hand. Whatever was there before goes into the inventory
 * when a free slot is reported, and is dropped otherwise.
 */
package org.galnetor.misc.abilities.assignable.utility;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.client.gui.bookoflegends.BookOfLegends;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.galnetor.misc.items.MiscItems;

public class SummonBladesOfChaosAbility extends LegendsAssignableAbility {
    private float damage;
    private int cooldown;

    public SummonBladesOfChaosAbility(String ability_name, MobEffectCategory category, AbilityCategory ability_category,
            AbilityType type) {
        super(ability_name, category, ability_category, type, 0);
        this.damage = 0f;
        this.cooldown = 100;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_((ChatFormatting.GRAY) + m_19482_().getString()));
        list.add(Component.m_237113_(((ChatFormatting.GRAY) + "Category: " + (ChatFormatting.BLUE) + getCategoryType()
                .toString())));
        list.add(Component.m_237113_(((ChatFormatting.GRAY) + "Type: " + (ChatFormatting.BLUE) + getType().toString())));
        list.add(Component.m_237113_(((ChatFormatting.GRAY) + "Cost: " + (ChatFormatting.BLUE) + getDefaultCost())));
        list.add(Component.m_237113_(
                ((ChatFormatting.GRAY) + "Cooldown: " + (ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.cooldown))));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(((ChatFormatting.GRAY) + "Summon the Blades of Chaos, a powerful weapon that can be used to deal damage to enemies. " +
                "Right Click to pull enemies towards you, " +
                "and Shift + Right Click to perform a Cyclone of Chaos.")));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        LegendsAbilities.setAbility(player, this, 40, getDefaultCost(), damage, cooldown, 0f);
        ItemStack stack = new ItemStack(MiscItems.BLADES_OF_CHAOS.get());
        // Both places are compared with ItemStack.m_41656_: the f_35974_ list and the current
        // off-hand stack.
        if (!player.m_150109_().f_35974_.stream().anyMatch(item -> ItemStack.m_41656_(item, stack)) && !ItemStack.m_41656_(player.m_21206_(), stack)) {
            player.m_36356_(stack); // Add to inventory if not present
        } else {
            // Remove one item from inventory
            int slot = player.m_150109_().m_36030_(stack);
            // A negative slot means no inventory match; only a found slot is reduced by one.
            if (slot >= 0) {
                player.m_150109_().m_7407_(slot, 1); // Remove one
            } else if (player.m_21206_().equals(stack)) {
                // Reached only when no inventory slot matched. Unlike the checks above, this one
                // compares with equals.
                player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_); // Remove from off-hand
            }
        }
        // Equip the weapon in the off-hand
        ItemStack BLADE = new ItemStack(MiscItems.BLADES_OF_CHAOS.get());
        // Read after the removal step, so an off hand cleared just above counts as empty here.
        ItemStack offHandItem = player.m_21206_();
        if (offHandItem.m_41619_()) {
            player.m_21008_(InteractionHand.OFF_HAND, BLADE);
        } else if (!offHandItem.m_41619_()) {
            // Move the old off-hand item into a free inventory slot, or drop it if there is none
            if (player.m_150109_().m_36062_() >= 0) {
                // Worked case: blades sit in one inventory slot and a shield is in the off hand.
                // One blade is removed from that slot, the shield is moved into the inventory, and
                // the new blade takes the off hand, so the blades end up moved from the inventory
                // to the hand.
                player.m_150109_().m_150076_(offHandItem, true);
                player.m_21008_(InteractionHand.OFF_HAND, BLADE);
            } else {
                // With no free slot reported, the old item is dropped before the blade replaces
                // it, so it is not overwritten.
                player.m_36176_(offHandItem, false);
                player.m_21008_(InteractionHand.OFF_HAND, BLADE);
            }
        }
    }
}
