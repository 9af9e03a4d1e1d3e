// Stand-in for Legends com.tihyo.legends.abilities.assignable.IOffhandAbility: an ability that swings the off hand while active.
package com.tihyo.legends.abilities.assignable;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.LivingEntity;

public interface IOffhandAbility {
    boolean isOffhandActive(LivingEntity entity);

    float getOffhandSwingProgress(AbstractClientPlayer player, float partialTickTime);
}
