/*
 * Defines a zero-cost utility ability that gives the player a Z-Saber. onActivate registers a
 * 40-tick active state with 0 damage and a 100-tick cooldown. It then adds a new saber only when
 * no stack in the player's f_35974_ list matches it under ItemStack.m_41656_, so repeated casts do
 * not pile up extra sabers there.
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
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.galnetor.misc.items.MiscItems;

public class EquipZSaberAbility extends LegendsAssignableAbility {
    private float damage;
    private int cooldown;

    public EquipZSaberAbility(String ability_name, MobEffectCategory category, AbilityCategory ability_category, AbilityType type) {
        super(ability_name, category, ability_category, type, 0);
        this.damage = 0f;
        // Shown directly in getDescription; there is no duration to subtract here.
        this.cooldown = 100;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_((ChatFormatting.GRAY) + m_19482_().getString()));
        list.add(Component.m_237113_(((ChatFormatting.GRAY) + "Category: " + (ChatFormatting.BLUE) + getCategoryType().toString())));
        list.add(Component.m_237113_(((ChatFormatting.GRAY) + "Type: " + (ChatFormatting.BLUE) + getType().toString())));
        list.add(Component.m_237113_(((ChatFormatting.GRAY) + "Cost: " + (ChatFormatting.BLUE) + getDefaultCost())));
        list.add(Component.m_237113_(((ChatFormatting.GRAY) + "Cooldown: " + (ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.cooldown))));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(((ChatFormatting.GRAY) + "Equip the Z-Saber, a powerful weapon that can be used to deal damage to enemies. " +
                "Right Click while in the air to do a spinning slash.")));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // setAbility runs before the inventory check, so the cooldown is set even when no saber is
        // handed out.
        LegendsAbilities.setAbility(player, this, 40, getDefaultCost(), damage, cooldown, 0f);
        ItemStack stack = new ItemStack(MiscItems.ZSABER.get());
        // The fresh stack exists only for comparison. A saber held anywhere outside f_35974_ is
        // not seen by this check, so another one is added.
        if (!player.m_150109_().f_35974_.stream().anyMatch(item -> ItemStack.m_41656_(item, stack))) {
            player.m_36356_(stack);
        }
    }
}
