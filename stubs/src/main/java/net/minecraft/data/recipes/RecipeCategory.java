// Stand-in for Minecraft 1.20.1 net.minecraft.data.recipes.RecipeCategory (SRG names): recipe book tabs, also the advancement folders.
package net.minecraft.data.recipes;

import java.util.Locale;

public enum RecipeCategory {
    BUILDING_BLOCKS, DECORATIONS, REDSTONE, TRANSPORTATION, TOOLS, COMBAT, FOOD, BREWING, MISC;

    public String m_247710_() {
        return name().toLowerCase(Locale.ROOT);
    }
}
