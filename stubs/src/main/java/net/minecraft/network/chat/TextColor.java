// Stand-in for Minecraft 1.20.1 net.minecraft.network.chat.TextColor (SRG names): an RGB text colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public final class TextColor {
    private final int value;

    private TextColor(int value) {
        this.value = value & 0xFFFFFF;
    }

    public static TextColor m_131266_(int rgb) {
        return new TextColor(rgb);
    }

    /**
     * Builds an unnamed colour, so toString prints hex where Minecraft prints the format's name.
     */
    public static TextColor m_131270_(ChatFormatting formatting) {
        return formatting.m_126664_() ? new TextColor(formatting.m_126665_()) : null;
    }

    public int m_131265_() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextColor t && t.value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return String.format("#%06X", value);
    }
}
