// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.levelgen.placement.BiomeFilter (SRG names): keeps a feature to the biomes that list it.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

public class BiomeFilter extends PlacementModifier {
    public static BiomeFilter m_191561_() {
        return new BiomeFilter();
    }

    public JsonObject toJson() {
        return toJson("minecraft:biome");
    }
}
