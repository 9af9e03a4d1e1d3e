// Stand-in for Legends com.tihyo.legends.items.EthereanItem: an etherean (suit crafting core) item.
package com.tihyo.legends.items;

import net.minecraft.world.item.Item;

public class EthereanItem extends Item {
    public EthereanItem(Item.Properties properties) {
        super(properties);
    }
}
