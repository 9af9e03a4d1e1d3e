// Stand-in for Minecraft 1.20.1 net.minecraft.world.inventory.AbstractContainerMenu: the open menu; the host has no screen to update.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
    public void m_38946_() {}
}
