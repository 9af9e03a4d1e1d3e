// Stand-in for Legends com.tihyo.legends.utils.interfaces.IOcularAbility: an eye-beam ability (one at a time), its beam alpha and colour.
package com.tihyo.legends.utils.interfaces;

import java.awt.Color;
import net.minecraft.world.entity.LivingEntity;

public interface IOcularAbility {
    float getAlpha(LivingEntity caster, float partialTicks);

    Color getEffectColor(LivingEntity entity);
}
