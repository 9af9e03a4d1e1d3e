// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.crafting.Recipe (SRG names): a recipe with its serializer.
package net.minecraft.world.item.crafting;

public interface Recipe<C> {
    RecipeSerializer<?> m_7707_();
}
