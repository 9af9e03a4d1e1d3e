// Stand-in for Legends com.tihyo.legends.client.LegendsClientProxy: client helpers (suit armour model lookup).
package com.tihyo.legends.client;

import com.tihyo.legends.armors.LegendsSuit;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public class LegendsClientProxy {
    public static HumanoidModel<?> getArmorModel(LivingEntity entity, LegendsSuit suit, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
        return suit.getArmorModel(entity, entity.m_6844_(slot), slot, defaultModel);
    }
}
