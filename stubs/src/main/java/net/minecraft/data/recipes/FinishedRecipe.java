// Stand-in for Minecraft 1.20.1 net.minecraft.data.recipes.FinishedRecipe (SRG names): a built recipe with its JSON and advancement.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public interface FinishedRecipe {
    /**
     * Abstract here; Minecraft's default adds the serializer "type" first.
     */
    JsonObject m_125966_();

    ResourceLocation m_6445_();

    JsonObject m_5860_();

    ResourceLocation m_6448_();
}
