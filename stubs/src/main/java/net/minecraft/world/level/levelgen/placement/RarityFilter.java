// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.levelgen.placement.RarityFilter (SRG names): placed once in a given number of chunks.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

public class RarityFilter extends PlacementModifier {
    private final int chance;

    private RarityFilter(int chance) {
        this.chance = chance;
    }

    public static RarityFilter m_191900_(int chance) {
        return new RarityFilter(chance);
    }

    public JsonObject toJson() {
        JsonObject json = toJson("minecraft:rarity_filter");
        json.addProperty("chance", chance);
        return json;
    }
}
