// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.crafting.RecipeSerializer (SRG names): recipe serializers by registered id.
package net.minecraft.world.item.crafting;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T extends Recipe<?>> {
    /**
     * Empty serializers that read and write nothing, unlike the game's.
     */
    RecipeSerializer<SmeltingRecipe> f_44091_ = m_44098_("smelting", new RecipeSerializer<SmeltingRecipe>() {});
    RecipeSerializer<BlastingRecipe> f_44092_ = m_44098_("blasting", new RecipeSerializer<BlastingRecipe>() {});

    static <S extends RecipeSerializer<T>, T extends Recipe<?>> S m_44098_(String id, S serializer) {
        return Registry.m_122965_(BuiltInRegistries.f_256769_, new ResourceLocation("minecraft", id), serializer);
    }
}
