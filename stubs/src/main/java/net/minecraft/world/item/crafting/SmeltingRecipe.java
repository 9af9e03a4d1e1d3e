// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.crafting.SmeltingRecipe (SRG names): a furnace recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class SmeltingRecipe extends AbstractCookingRecipe {
    /**
     * No group or category parameters here, unlike the game's.
     */
    public SmeltingRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
        super(id, ingredient, result, experience, cookingTime);
    }

    public RecipeSerializer<?> m_7707_() {
        return RecipeSerializer.f_44091_;
    }
}
