// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.entity.ItemRenderer: the client's item renderer handle (items draw through AzureLib renderers).
package net.minecraft.client.renderer.entity;

public class ItemRenderer {
}
