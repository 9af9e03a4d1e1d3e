// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.storage.loot.providers.number.NumberProvider (SRG names): a number drawn per roll.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.LootContext;

public interface NumberProvider {
    float m_142683_(LootContext context);

    default int m_142688_(LootContext context) {
        return Math.round(m_142683_(context));
    }

    JsonElement toJson();

    static NumberProvider fromJson(JsonElement json) {
        if (json.isJsonPrimitive()) return ConstantValue.m_165692_(json.getAsFloat());
        JsonObject o = json.getAsJsonObject();
        String type = o.has("type") ? o.get("type").getAsString() : "minecraft:uniform";
        switch (type) {
            case "minecraft:constant", "constant":
                return ConstantValue.m_165692_(o.get("value").getAsFloat());
            case "minecraft:uniform", "uniform":
                return new UniformGenerator(fromJson(o.get("min")), fromJson(o.get("max")));
            case "minecraft:binomial", "binomial": {
                NumberProvider n = fromJson(o.get("n")), p = fromJson(o.get("p"));
                return new NumberProvider() {
                    public float m_142683_(LootContext c) {
                        return m_142688_(c);
                    }

                    public int m_142688_(LootContext c) {
                        int trials = n.m_142688_(c), hits = 0;
                        float chance = p.m_142683_(c);
                        for (int i = 0; i < trials; i++) if (c.m_230907_().m_188501_() < chance) hits++;
                        return hits;
                    }

                    public JsonElement toJson() {
                        return o;
                    }
                };
            }
            // Minecraft also reads the score number provider; this stub throws for it and for any
            // other type not listed above.
            default:
                throw new IllegalArgumentException("Unsupported number provider " + type);
        }
    }
}
