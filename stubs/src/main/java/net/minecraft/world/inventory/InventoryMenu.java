// Stand-in for Minecraft 1.20.1 net.minecraft.world.inventory.InventoryMenu: the player's own inventory menu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class InventoryMenu extends AbstractContainerMenu {
    /**
     * The body is empty, so no slots are added, unlike Minecraft, which builds the crafting,
     * armour, inventory and offhand slots.
     */
    public InventoryMenu(Inventory inventory, boolean active, Player owner) {}
}
