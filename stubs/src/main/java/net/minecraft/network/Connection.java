// Stand-in for Minecraft 1.20.1 net.minecraft.network.Connection (SRG names): a player's network connection, a plain handle here.
package net.minecraft.network;

public class Connection {
    public Connection() {
    }
}
