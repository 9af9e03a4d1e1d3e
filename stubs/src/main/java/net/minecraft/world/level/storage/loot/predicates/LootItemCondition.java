// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.storage.loot.predicates.LootItemCondition (SRG names): loot conditions read from JSON.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {
    static LootItemCondition fromJson(JsonObject json) {
        String type = new ResourceLocation(json.get("condition").getAsString()).toString();
        switch (type) {
            case "minecraft:random_chance", "minecraft:random_chance_with_looting":
                // random_chance_with_looting reads only chance here; Minecraft adds
                // looting_multiplier times the killer's looting level.
                return new LootItemRandomChanceCondition(json.get("chance").getAsFloat());
            case "minecraft:survives_explosion":
                // Always passes; Minecraft's survives_explosion passes with chance 1/radius when
                // the context has an explosion radius.
                return context -> true;
            case "minecraft:inverted": {
                LootItemCondition term = fromJson(json.getAsJsonObject("term"));
                return context -> !term.test(context);
            }
            case "minecraft:any_of", "minecraft:alternative": {
                List<LootItemCondition> terms = list(json.getAsJsonArray("terms"));
                return context -> terms.stream().anyMatch(t -> t.test(context));
            }
            case "minecraft:all_of": {
                List<LootItemCondition> terms = list(json.getAsJsonArray("terms"));
                return context -> terms.stream().allMatch(t -> t.test(context));
            }
            case "minecraft:match_tool":
                return matchTool(json.getAsJsonObject("predicate"));
            default:
                // Other Minecraft conditions, such as table_bonus or block_state_property, throw
                // here.
                throw new IllegalArgumentException("Unsupported loot condition " + type);
        }
    }

    private static LootItemCondition matchTool(JsonObject predicate) {
        return context -> {
            ItemStack tool = context.tool();
            if (predicate.has("items")) {
                String id = BuiltInRegistries.ITEM.m_7981_(tool.m_41720_()).toString();
                boolean found = false;
                for (JsonElement e : predicate.getAsJsonArray("items")) found |= new ResourceLocation(e.getAsString()).toString().equals(id);
                if (!found) return false;
            }
            if (predicate.has("enchantments")) {
                for (JsonElement e : predicate.getAsJsonArray("enchantments")) {
                    JsonObject o = e.getAsJsonObject();
                    int level = EnchantmentHelper.m_44843_(Enchantments.BY_ID.get(new ResourceLocation(o.get("enchantment").getAsString())), tool);
                    JsonElement levels = o.get("levels");
                    // Only the minimum level is checked; Minecraft's predicate also enforces a max
                    // given in levels.
                    int min = levels == null ? 1 : levels.isJsonPrimitive() ? levels.getAsInt() : levels.getAsJsonObject().has("min") ? levels.getAsJsonObject().get("min").getAsInt() : 1;
                    if (level < min) return false;
                }
            }
            return true;
        };
    }

    private static List<LootItemCondition> list(JsonArray array) {
        List<LootItemCondition> out = new ArrayList<>();
        for (JsonElement e : array) out.add(fromJson(e.getAsJsonObject()));
        return out;
    }

    static List<LootItemCondition> listFromJson(JsonObject owner) {
        return owner.has("conditions") ? list(owner.getAsJsonArray("conditions")) : List.of();
    }

    static void addJson(JsonObject owner, List<LootItemCondition.Builder> conditions) {
        if (conditions.isEmpty()) return;
        JsonArray array = new JsonArray();
        conditions.forEach(c -> array.add(c.toJson()));
        owner.add("conditions", array);
    }

    interface Builder {
        JsonObject toJson();

        default LootItemCondition m_6409_() {
            return fromJson(toJson());
        }
    }
}
