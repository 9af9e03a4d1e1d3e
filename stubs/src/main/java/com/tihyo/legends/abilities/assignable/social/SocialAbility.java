// Stand-in for Legends com.tihyo.legends.abilities.assignable.social.SocialAbility: opens a per-player social wheel of clip abilities.
package com.tihyo.legends.abilities.assignable.social;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.data.player.LegendsPlayerProvider;
import java.util.Map;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class SocialAbility extends LegendsAssignableAbility {
    public SocialAbility(String name) {
        super(name, MobEffectCategory.NEUTRAL, AbilityCategory.SOCIAL, AbilityType.INSTANT, 0);
    }

    public void initWheel(Player player) {
        LegendsPlayerProvider.data(player).socialWheel.clear();
    }

    public void setSocialWheelAbility(Player player, int index, LegendsAssignableAbility ability) {
        LegendsPlayerProvider.data(player).socialWheel.put(index, ability);
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> talents) {
        initWheel(player);
    }
}
