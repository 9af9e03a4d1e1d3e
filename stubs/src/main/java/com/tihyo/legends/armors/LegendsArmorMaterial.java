// Stand-in for Legends com.tihyo.legends.armors.LegendsArmorMaterial: armour materials of Legends suits.
package com.tihyo.legends.armors;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum LegendsArmorMaterial implements ArmorMaterial {
    CLOTH("cloth", 1, 0.0F),
    METAL("metal", 3, 1.0F);

    private final String name;
    private final int defense;
    private final float toughness;

    LegendsArmorMaterial(String name, int defense, float toughness) {
        this.name = name;
        this.defense = defense;
        this.toughness = toughness;
    }

    public int m_266425_(ArmorItem.Type type) {
        return 1000;
    }

    public int m_7366_(ArmorItem.Type type) {
        return type == ArmorItem.Type.CHESTPLATE ? defense * 2 : defense;
    }

    public int m_6646_() {
        return 0;
    }

    public SoundEvent m_7344_() {
        return SoundEvents.f_11676_;
    }

    public Ingredient m_6230_() {
        return Ingredient.m_43929_();
    }

    public String m_6082_() {
        return "legendsmod:" + name;
    }

    public float m_6651_() {
        return toughness;
    }

    public float m_6649_() {
        return 0.0F;
    }
}
