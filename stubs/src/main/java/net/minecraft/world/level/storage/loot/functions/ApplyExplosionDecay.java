// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.storage.loot.functions.ApplyExplosionDecay (SRG names): thins drops of exploded blocks.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public class ApplyExplosionDecay {
    public static LootItemConditionalFunction.Builder<?> m_80037_() {
        return LootItemConditionalFunction.simple(() -> {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:explosion_decay");
            return json;
        });
    }
}
