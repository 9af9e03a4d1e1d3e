// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.storage.loot.functions.LootItemFunction (SRG names): loot functions read from JSON.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public interface LootItemFunction extends BiFunction<ItemStack, LootContext, ItemStack> {
    static LootItemFunction fromJson(JsonObject json) {
        String type = new ResourceLocation(json.get("function").getAsString()).toString();
        LootItemFunction function = switch (type) {
            case "minecraft:set_count" -> SetItemCountFunction.fromJson(json);
            case "minecraft:apply_bonus" -> ApplyBonusCount.fromJson(json);
            // Returns the stack unchanged; Minecraft's explosion_decay thins the count when the
            // context has an explosion radius.
            case "minecraft:explosion_decay" -> (stack, context) -> stack;
            // Other Minecraft functions, such as enchant_randomly or set_nbt, throw here.
            default -> throw new IllegalArgumentException("Unsupported loot function " + type);
        };
        List<LootItemCondition> conditions = LootItemCondition.listFromJson(json);
        if (conditions.isEmpty()) return function;
        return (stack, context) -> conditions.stream().allMatch(c -> c.test(context)) ? function.apply(stack, context) : stack;
    }

    static List<LootItemFunction> listFromJson(JsonObject owner) {
        List<LootItemFunction> out = new ArrayList<>();
        if (owner.has("functions")) for (JsonElement e : owner.getAsJsonArray("functions")) out.add(fromJson(e.getAsJsonObject()));
        return out;
    }

    static void addJson(JsonObject owner, List<LootItemFunction.Builder> functions) {
        if (functions.isEmpty()) return;
        JsonArray array = new JsonArray();
        functions.forEach(f -> array.add(f.toJson()));
        owner.add("functions", array);
    }

    interface Builder {
        JsonObject toJson();

        default LootItemFunction m_7453_() {
            return fromJson(toJson());
        }
    }
}
