// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.storage.loot.providers.number.UniformGenerator (SRG names): a uniform number in a range.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.LootContext;

public class UniformGenerator implements NumberProvider {
    final NumberProvider f_165774_;
    final NumberProvider f_165775_;

    UniformGenerator(NumberProvider min, NumberProvider max) {
        this.f_165774_ = min;
        this.f_165775_ = max;
    }

    public static UniformGenerator m_165780_(float min, float max) {
        return new UniformGenerator(ConstantValue.m_165692_(min), ConstantValue.m_165692_(max));
    }

    /**
     * If min exceeds max, this stub returns min; Minecraft's getInt throws from nextInt and its
     * getFloat lands between max and min.
     */
    public int m_142688_(LootContext context) {
        int min = f_165774_.m_142688_(context), max = f_165775_.m_142688_(context);
        return min >= max ? min : min + context.m_230907_().m_188503_(max - min + 1);
    }

    public float m_142683_(LootContext context) {
        float min = f_165774_.m_142683_(context), max = f_165775_.m_142683_(context);
        return min >= max ? min : min + context.m_230907_().m_188501_() * (max - min);
    }

    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:uniform");
        json.add("min", f_165774_.toJson());
        json.add("max", f_165775_.toJson());
        return json;
    }
}
