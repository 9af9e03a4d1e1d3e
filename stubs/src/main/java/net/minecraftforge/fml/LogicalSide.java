// Stand-in for Forge net.minecraftforge.fml.LogicalSide: logical client or server.
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT, SERVER
}
