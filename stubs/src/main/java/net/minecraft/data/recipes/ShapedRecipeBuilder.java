// Stand-in for Minecraft 1.20.1 net.minecraft.data.recipes.ShapedRecipeBuilder (SRG names): a shaped crafting recipe (pattern and key).
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends CraftingRecipeBuilder {
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, JsonElement> key = new LinkedHashMap<>();

    public ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super(category, result, count);
    }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) {
        return m_246608_(category, result, 1);
    }

    public static ShapedRecipeBuilder m_246608_(RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(category, result, count);
    }

    public ShapedRecipeBuilder m_206416_(Character symbol, TagKey<Item> tag) {
        JsonObject json = new JsonObject();
        json.addProperty("tag", tag.location().toString());
        return define(symbol, json);
    }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        return m_126124_(symbol, Ingredient.m_43929_(item));
    }

    public ShapedRecipeBuilder m_126124_(Character symbol, Ingredient ingredient) {
        return define(symbol, ingredient.m_43942_());
    }

    private ShapedRecipeBuilder define(Character symbol, JsonElement ingredient) {
        if (key.containsKey(symbol)) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        if (symbol == ' ') throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
        key.put(symbol, ingredient);
        return this;
    }

    public ShapedRecipeBuilder m_126130_(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) throw new IllegalArgumentException("Pattern must be the same width on every line!");
        rows.add(row);
        return this;
    }

    @Override
    protected void validate(ResourceLocation id) {
        if (rows.isEmpty()) throw new IllegalStateException("No pattern is defined for shaped recipe " + id + "!");
        List<Character> unused = new ArrayList<>(key.keySet());
        for (String row : rows)
            for (char c : row.toCharArray()) {
                if (c != ' ' && !key.containsKey(c)) throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
                unused.remove((Character) c);
            }
        // Minecraft's ensureValid also rejects a single-row, single-character pattern as one that
        // should be shapeless; this stub accepts it.
        if (!unused.isEmpty()) throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + id);
    }

    @Override
    protected JsonObject recipeJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", bookCategory());
        if (group != null && !group.isEmpty()) json.addProperty("group", group);
        JsonObject keys = new JsonObject();
        key.forEach((c, i) -> keys.add(String.valueOf(c), i));
        json.add("key", keys);
        JsonArray pattern = new JsonArray();
        rows.forEach(pattern::add);
        json.add("pattern", pattern);
        json.add("result", resultJson());
        // Always true here; Minecraft's builder lets showNotification(false) turn it off.
        json.addProperty("show_notification", true);
        return json;
    }
}
