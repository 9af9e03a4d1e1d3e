// Stand-in for Minecraft 1.20.1 net.minecraft.data.recipes.SimpleCookingRecipeBuilder (SRG names): a smelting/blasting recipe.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder extends CraftingRecipeBuilder {
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;
    private final RecipeSerializer<? extends AbstractCookingRecipe> serializer;

    private SimpleCookingRecipeBuilder(RecipeCategory category, ItemLike result, Ingredient ingredient, float experience, int cookingTime, RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        super(category, result, 1);
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
        this.serializer = serializer;
    }

    public static SimpleCookingRecipeBuilder m_247607_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime, RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        return new SimpleCookingRecipeBuilder(category, result, ingredient, experience, cookingTime, serializer);
    }

    @Override
    protected String bookCategory() {
        // Minecraft files smoking and campfire recipes under food for any result and throws on
        // other unknown serializers; here only this one serializer can yield food.
        if (serializer == RecipeSerializer.f_44091_ && result.m_41472_()) return "food";
        return result instanceof BlockItem ? "blocks" : "misc";
    }

    /**
     * Checks nothing, whereas Minecraft's builder throws when no unlock criterion was given.
     */
    @Override
    protected void validate(ResourceLocation id) {
    }

    @Override
    protected JsonObject recipeJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", BuiltInRegistries.f_256769_.m_7981_(serializer).toString());
        json.addProperty("category", bookCategory());
        if (group != null && !group.isEmpty()) json.addProperty("group", group);
        json.add("ingredient", ingredient.m_43942_());
        json.addProperty("result", BuiltInRegistries.ITEM.m_7981_(result).toString());
        json.addProperty("experience", experience);
        json.addProperty("cookingtime", cookingTime);
        return json;
    }
}
