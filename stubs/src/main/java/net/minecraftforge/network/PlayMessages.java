// Stand-in for Forge net.minecraftforge.network.PlayMessages: the spawn-entity message type named by EntityType builders.
package net.minecraftforge.network;

public class PlayMessages {
    public static class SpawnEntity {
    }
}
