/*
 * Holds one shared food definition, built once when the class loads.
 */
package org.galnetor.misc.items;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

public class MiscFoods {

    public static final FoodProperties MOTHERS_MILK = (new FoodProperties.Builder())
            .m_38760_(4)
            .m_38758_(1.2F)
            .m_38762_(new MobEffectInstance(MobEffects.f_19605_, 100, 1), 1.0F)
            .m_38762_(new MobEffectInstance(MobEffects.f_19617_, 2400, 0), 1.0F)
            .m_38765_()
            .m_38767_();
}
