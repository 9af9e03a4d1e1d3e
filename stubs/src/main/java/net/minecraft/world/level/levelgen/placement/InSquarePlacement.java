// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.levelgen.placement.InSquarePlacement (SRG names): spreads a feature across its chunk.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

public class InSquarePlacement extends PlacementModifier {
    public static InSquarePlacement m_191715_() {
        return new InSquarePlacement();
    }

    public JsonObject toJson() {
        return toJson("minecraft:in_square");
    }
}
