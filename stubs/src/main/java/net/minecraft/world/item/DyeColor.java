// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.DyeColor (SRG names): the sixteen dye colours.
package net.minecraft.world.item;

import java.util.Locale;

public enum DyeColor {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    public int m_41060_() {
        return ordinal();
    }

    public String m_41065_() {
        return name().toLowerCase(Locale.ROOT);
    }
}
