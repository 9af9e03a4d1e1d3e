// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.ArmorItem (SRG names): an armour piece of a material for one slot.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    protected final ArmorItem.Type f_265916_;
    protected final ArmorMaterial f_40384_;

    public ArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
        // No armour or toughness attribute modifiers are built, unlike Minecraft, which builds
        // them here for the piece's slot.
        super(properties.m_41503_(material.m_266425_(type)));
        this.f_40384_ = material;
        this.f_265916_ = type;
    }

    public ArmorItem.Type m_266204_() {
        return f_265916_;
    }

    public EquipmentSlot m_40402_() {
        return f_265916_.m_266308_();
    }

    public ArmorMaterial m_40401_() {
        return f_40384_;
    }

    public int m_40404_() {
        return f_40384_.m_7366_(f_265916_);
    }

    public float m_40405_() {
        return f_40384_.m_6651_();
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD, "helmet"),
        CHESTPLATE(EquipmentSlot.CHEST, "chestplate"),
        LEGGINGS(EquipmentSlot.LEGS, "leggings"),
        BOOTS(EquipmentSlot.FEET, "boots");

        private final EquipmentSlot slot;
        private final String name;

        Type(EquipmentSlot slot, String name) {
            this.slot = slot;
            this.name = name;
        }

        public EquipmentSlot m_266308_() {
            return slot;
        }

        public String m_266355_() {
            return name;
        }
    }
}
