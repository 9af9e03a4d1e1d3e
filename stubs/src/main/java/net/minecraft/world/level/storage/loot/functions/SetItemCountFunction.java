// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.storage.loot.functions.SetItemCountFunction (SRG names): sets or adds to a stack's count.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemCountFunction {
    static LootItemFunction fromJson(JsonObject json) {
        NumberProvider count = NumberProvider.fromJson(json.get("count"));
        boolean add = json.has("add") && json.get("add").getAsBoolean();
        return (ItemStack stack, LootContext context) -> {
            // Clamps only at zero; Minecraft also caps the count at the item's maximum stack size.
            stack.m_41764_(Math.max(0, (add ? stack.m_41613_() : 0) + count.m_142688_(context)));
            return stack;
        };
    }

    public static LootItemConditionalFunction.Builder<?> m_165412_(NumberProvider count) {
        return m_165414_(count, false);
    }

    public static LootItemConditionalFunction.Builder<?> m_165414_(NumberProvider count, boolean add) {
        return LootItemConditionalFunction.simple(() -> {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:set_count");
            json.add("count", count.toJson());
            json.addProperty("add", add);
            return json;
        });
    }
}
