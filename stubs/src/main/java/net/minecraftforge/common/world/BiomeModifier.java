// Stand-in for Forge 47 net.minecraftforge.common.world.BiomeModifier: a datapack change to biomes.
package net.minecraftforge.common.world;

public interface BiomeModifier {
}
