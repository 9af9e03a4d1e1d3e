// Stand-in for Minecraft 1.20.1 net.minecraft.network.chat.ComponentContents: the own text of a component.
package net.minecraft.network.chat;

public interface ComponentContents {
    String text();
}
