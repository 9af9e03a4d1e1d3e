// Stand-in for Legends com.tihyo.legends.armors.LegendsArmorItem: one armour piece of a Legends suit.
package com.tihyo.legends.armors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class LegendsArmorItem extends ArmorItem {
    private final LegendsSuit suit;

    public LegendsArmorItem(LegendsSuit suit, EquipmentSlot slot) {
        super(suit.getSuitMaterial(), slot == EquipmentSlot.HEAD ? ArmorItem.Type.HELMET : slot == EquipmentSlot.CHEST ? ArmorItem.Type.CHESTPLATE : slot == EquipmentSlot.LEGS ? ArmorItem.Type.LEGGINGS : ArmorItem.Type.BOOTS, new Item.Properties().m_41487_(1));
        this.suit = suit;
    }

    public LegendsSuit getSuit() {
        return suit;
    }

    public static boolean isShiny(ItemStack stack) {
        return stack.m_41783_() != null && stack.m_41783_().m_128471_("Shiny");
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return suit.getSuitTexture(entity, slot);
    }
}
