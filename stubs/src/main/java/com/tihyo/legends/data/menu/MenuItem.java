// Stand-in for Legends com.tihyo.legends.data.menu.MenuItem: one entry of the radial menu (label and icon).
package com.tihyo.legends.data.menu;

import net.minecraft.world.item.ItemStack;

public record MenuItem(String name, ItemStack icon) {
}
