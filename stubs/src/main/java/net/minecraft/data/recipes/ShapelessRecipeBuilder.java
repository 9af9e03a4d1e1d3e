// Stand-in for Minecraft 1.20.1 net.minecraft.data.recipes.ShapelessRecipeBuilder (SRG names): a shapeless crafting recipe.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends CraftingRecipeBuilder {
    private final JsonArray ingredients = new JsonArray();

    public ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super(category, result, count);
    }

    public static ShapelessRecipeBuilder m_245498_(RecipeCategory category, ItemLike result) {
        return m_246517_(category, result, 1);
    }

    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) {
        return new ShapelessRecipeBuilder(category, result, count);
    }

    public ShapelessRecipeBuilder m_126209_(ItemLike item) {
        ingredients.add(Ingredient.m_43929_(item).m_43942_());
        return this;
    }

    @Override
    protected void validate(ResourceLocation id) {
        // This stub rejects an empty ingredient list, which Minecraft's builder does not check;
        // the real one throws only when no unlock criterion was given.
        if (ingredients.isEmpty()) throw new IllegalStateException("No ingredients for shapeless recipe " + id);
    }

    @Override
    protected JsonObject recipeJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shapeless");
        json.addProperty("category", bookCategory());
        if (group != null && !group.isEmpty()) json.addProperty("group", group);
        json.add("ingredients", ingredients);
        json.add("result", resultJson());
        return json;
    }
}
