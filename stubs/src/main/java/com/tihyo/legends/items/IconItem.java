// Stand-in for Legends com.tihyo.legends.items.IconItem: an item that only serves as an icon (a creative tab's).
package com.tihyo.legends.items;

import net.minecraft.world.item.Item;

public class IconItem extends Item {
    public IconItem(Item.Properties properties) {
        super(properties.m_41487_(1));
    }
}
