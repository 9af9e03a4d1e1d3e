/*
 * Converts an AWT colour into a Minecraft text colour by masking off the alpha byte, so only the
 * 24-bit RGB value is passed on.
 */
package org.galnetor.misc.util;

import java.awt.Color;

import net.minecraft.network.chat.TextColor;

public class ColorUtil {

    public static TextColor toMCColor(Color color) {
        return TextColor.m_131266_(color.getRGB() & 0xFFFFFF);
    }
}
