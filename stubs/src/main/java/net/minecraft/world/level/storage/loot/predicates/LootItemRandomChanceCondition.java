// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition (SRG names): passes with a chance.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.LootContext;

public class LootItemRandomChanceCondition implements LootItemCondition {
    final float f_81921_;

    LootItemRandomChanceCondition(float probability) {
        this.f_81921_ = probability;
    }

    public boolean test(LootContext context) {
        return context.m_230907_().m_188501_() < f_81921_;
    }

    public static LootItemCondition.Builder m_81927_(float probability) {
        // This stub's builder yields the JSON form; Minecraft's builds the condition object
        // directly.
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("condition", "minecraft:random_chance");
            json.addProperty("chance", probability);
            return json;
        };
    }
}
