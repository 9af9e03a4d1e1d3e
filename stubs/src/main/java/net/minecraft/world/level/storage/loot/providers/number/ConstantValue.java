// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.storage.loot.providers.number.ConstantValue (SRG names): a fixed number.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import net.minecraft.world.level.storage.loot.LootContext;

public final class ConstantValue implements NumberProvider {
    final float f_165688_;

    ConstantValue(float value) {
        this.f_165688_ = value;
    }

    public static ConstantValue m_165692_(float value) {
        return new ConstantValue(value);
    }

    public float m_142683_(LootContext context) {
        return f_165688_;
    }

    public JsonElement toJson() {
        return new JsonPrimitive(f_165688_);
    }
}
