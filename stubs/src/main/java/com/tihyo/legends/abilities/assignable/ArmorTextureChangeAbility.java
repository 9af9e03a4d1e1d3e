// Stand-in for Legends com.tihyo.legends.abilities.assignable.ArmorTextureChangeAbility: an ability that swaps the suit texture while active.
package com.tihyo.legends.abilities.assignable;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.armors.LegendsSuit;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;

public abstract class ArmorTextureChangeAbility extends LegendsAssignableAbility {
    public ArmorTextureChangeAbility(String name, MobEffectCategory effectCategory, AbilityCategory category, AbilityType type, int defaultCost) {
        super(name, effectCategory, category, type, defaultCost);
    }

    public abstract String getModelTexture(Entity entity, EquipmentSlot slot, LegendsSuit suit);
}
