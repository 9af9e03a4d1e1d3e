// Stand-in for Minecraft 1.20.1 net.minecraft.data.recipes.RecipeBuilder (SRG names): builds a recipe and saves it under an id.
package net.minecraft.data.recipes;

import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public interface RecipeBuilder {
    RecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion);

    RecipeBuilder m_126145_(String group);

    Item m_142372_();

    void m_126140_(Consumer<FinishedRecipe> output, ResourceLocation id);

    default void m_176498_(Consumer<FinishedRecipe> output) {
        m_126140_(output, m_176493_(m_142372_()));
    }

    default void m_176500_(Consumer<FinishedRecipe> output, String id) {
        ResourceLocation target = new ResourceLocation(id);
        if (target.equals(m_176493_(m_142372_())))
            throw new IllegalStateException("Recipe " + id + " should remove its 'save' argument as it is equal to default one");
        m_126140_(output, target);
    }

    static ResourceLocation m_176493_(ItemLike item) {
        return BuiltInRegistries.ITEM.m_7981_(item.m_5456_());
    }
}
