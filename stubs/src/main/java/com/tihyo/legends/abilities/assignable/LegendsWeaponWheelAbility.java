// Stand-in for Legends com.tihyo.legends.abilities.assignable.LegendsWeaponWheelAbility: a slot ability whose key opens a radial wheel of abilities or runs the selected one.
package com.tihyo.legends.abilities.assignable;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.data.menu.MenuItem;
import com.tihyo.legends.data.menu.RadialMenu;
import com.tihyo.legends.data.player.LegendsPlayerProvider;
import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class LegendsWeaponWheelAbility extends LegendsAssignableAbility {
    private final LegendsAssignableAbility[] wheelAbilities = new LegendsAssignableAbility[RadialMenu.getActiveArray().length];
    private final Map<LivingEntity, Integer> selected = new WeakHashMap<>();

    public LegendsWeaponWheelAbility(String name, MobEffectCategory effectCategory, AbilityCategory category, AbilityType type, int defaultCost) {
        super(name, effectCategory, category, type, defaultCost);
    }

    public void initWheel(LivingEntity entity) {
        Arrays.fill(wheelAbilities, null);
        Arrays.fill(RadialMenu.getActiveArray(), null);
    }

    public LegendsAssignableAbility[] getWheelAbilities() {
        return wheelAbilities;
    }

    public int getSelectedSlot(Player player) {
        return selected.getOrDefault(player, 0);
    }

    public void setSelectedSlot(Player player, int slot) {
        selected.put(player, slot);
    }

    public void addHiddenAbilities(Player player) {
        for (LegendsAssignableAbility ability : wheelAbilities) if (ability != null && ability != this) LegendsPlayerProvider.data(player).hiddenAbilities.add(ability);
    }

    public void openRadialWheel(Player player) {
        StringBuilder sb = new StringBuilder("radial menu " + getName() + ":");
        for (MenuItem item : RadialMenu.getActiveArray()) if (item != null) sb.append(" [").append(item.name()).append(']');
        player.m_9236_().log.add(sb.toString());
    }
}
