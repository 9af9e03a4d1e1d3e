// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.biome.Biome (SRG names): a biome (the world has one).
package net.minecraft.world.level.biome;

public class Biome {
}
