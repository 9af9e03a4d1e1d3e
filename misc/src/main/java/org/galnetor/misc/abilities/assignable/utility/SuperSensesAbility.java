/*
 * Defines a weapon-wheel ability with zero cost that groups five senses. Slot 0 holds the
 * registered MISC_SUPER_SENSES entry and slots 1 to 4 hold Legends' hearing, x-ray, telescopic and
 * microscopic vision abilities. Each qualifying key press rebuilds these slots and the matching
 * radial menu entries. It then either opens the radial wheel or forwards the input to the ability
 * in the selected slot.
 */
package org.galnetor.misc.abilities.assignable.utility;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.LegendsWeaponWheelAbility;
import com.tihyo.legends.data.menu.MenuItem;
import com.tihyo.legends.data.menu.RadialMenu;
import com.tihyo.legends.items.LegendsItems;
import com.tihyo.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.galnetor.misc.abilities.MiscAbilities;

public class SuperSensesAbility extends LegendsWeaponWheelAbility {

    public SuperSensesAbility(String name, MobEffectCategory category,  AbilityCategory categoryType, AbilityType type) {
        // The cost is fixed at 0 here, whatever the caller registers.
        super(name, category, categoryType, type, 0);
    }

    @Override
    public String getAbbreviatedName() {
        return "Super Senses";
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
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Switch between your supernatural senses."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Super Hearing: Allows you to see sound waves."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "X-Ray Vision: Allows you to see through solid objects, except for lead."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Telescopic Vision: Focuses your vision on far away objects."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Microscopic Vision: Able to see organisms on a cellular level, differentiating their blood-types."));

        return list;
    }

    @Override
    public void initWheel(final LivingEntity entity) {
        // The slots are written after the superclass setup, so these assignments are the values
        // the wheel ends up with.
        super.initWheel(entity);
        // When the selected slot holds this same instance, onKeyInput opens the wheel instead of
        // forwarding the input, which would call this method again.
        getWheelAbilities()[0] = MiscAbilities.MISC_SUPER_SENSES.get();
        getWheelAbilities()[1] = LegendsAbilities.SUPER_HEARING.get();
        getWheelAbilities()[2] = LegendsAbilities.XRAY_VISION.get();
        getWheelAbilities()[3] = LegendsAbilities.TELESCOPIC_VISION.get();
        getWheelAbilities()[4] = LegendsAbilities.MICROSCOPIC_VISION.get();

        // RadialMenu.getActiveArray is a static array shared by all callers. Entries 0 to 4 are
        // overwritten on every call, and entry i must stay aligned with wheel slot i because its
        // label is read from that slot.
        RadialMenu.getActiveArray()[0] = new MenuItem(getWheelAbilities()[0].m_19482_().getString(), new ItemStack(Items.f_42127_));
        RadialMenu.getActiveArray()[1] = new MenuItem(getWheelAbilities()[1].m_19482_().getString(), new ItemStack(LegendsItems.SUPER_HEARING.get()));
        RadialMenu.getActiveArray()[2] = new MenuItem(getWheelAbilities()[2].m_19482_().getString(), new ItemStack(LegendsItems.XRAY_VISION.get()));
        RadialMenu.getActiveArray()[3] = new MenuItem(getWheelAbilities()[3].m_19482_().getString(), new ItemStack(Items.f_151059_));
        RadialMenu.getActiveArray()[4] = new MenuItem(getWheelAbilities()[4].m_19482_().getString(), new ItemStack(LegendsItems.MICROSCOPIC_VISION.get()));

    }

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> options) {
        // The method acts only when the player owns this ability and the option for this ability's
        // key is true.
        if(EntityHelper.hasAbility(player, this) && options.get(this.getKey(player))){
            // The wheel and menu are rebuilt on every press, so the shared menu array always
            // reflects this ability when the wheel opens.
            initWheel(player);
            addHiddenAbilities(player);
            // When option 10 is set, the wheel opens whatever slot is selected.
            if(options.get(10))
                openRadialWheel(player);
            else if(getWheelAbilities()[getSelectedSlot(player)] != null){
                if(getWheelAbilities()[getSelectedSlot(player)] == this)
                    openRadialWheel(player);
                else
                    getWheelAbilities()[getSelectedSlot(player)].onKeyInput(player, options, true);
            }
        }
    }
}
