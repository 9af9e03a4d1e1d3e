// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.crafting.AbstractCookingRecipe (SRG names): a furnace-type recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractCookingRecipe implements Recipe<Object> {
    protected final ResourceLocation f_43730_;
    protected final Ingredient f_43732_;
    protected final ItemStack f_43733_;
    protected final float f_43734_;
    protected final int f_43735_;

    /**
     * Lacks the recipe type, group and book category the game's constructor takes.
     */
    public AbstractCookingRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
        this.f_43730_ = id;
        this.f_43732_ = ingredient;
        this.f_43733_ = result;
        this.f_43734_ = experience;
        this.f_43735_ = cookingTime;
    }
}
