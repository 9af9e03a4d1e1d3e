// Stand-in for Minecraft 1.20.1 net.minecraft.client.gui.Font (SRG names): text metrics of the default font (6 px per glyph, 4 per space, 9 px lines).
package net.minecraft.client.gui;

public class Font {
    public final int f_92710_ = 9;

    /**
     * Real Font uses per-glyph widths; here every non-space counts 6.
     */
    public int m_92895_(String text) {
        int width = 0;
        for (char c : text.toCharArray()) width += c == ' ' ? 4 : 6;
        return width;
    }
}
