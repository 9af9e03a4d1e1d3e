// Stand-in for Legends com.tihyo.legends.utils.interfaces.IEyeModifier: a character with its own eye overlay and effect colour.
package com.tihyo.legends.utils.interfaces;

import java.awt.Color;

public interface IEyeModifier {
    String getEyeOverlay();

    Color getEffectColor();
}
