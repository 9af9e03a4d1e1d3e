// Stand-in for Legends com.tihyo.legends.abilities.IAnimatedAbility: an ability that names its player animation.
package com.tihyo.legends.abilities;

import net.minecraft.world.entity.player.Player;

public interface IAnimatedAbility {
    String getAnimationTag(Player player);
}
