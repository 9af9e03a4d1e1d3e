// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.levelgen.placement.PlacementModifier: one step of a placed feature, named by its type id.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

public abstract class PlacementModifier {
    public JsonObject toJson(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        return json;
    }

    public abstract JsonObject toJson();
}
