// Stand-in for Legends com.tihyo.legends.abilities.IRestictiveAbility: an ability that restricts its user's movement while it holds.
package com.tihyo.legends.abilities;

import net.minecraft.world.entity.LivingEntity;

public interface IRestictiveAbility {
    boolean getRestrictiveState(LivingEntity entity);
}
