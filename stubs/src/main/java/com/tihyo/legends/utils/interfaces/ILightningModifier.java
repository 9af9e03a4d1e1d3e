// Stand-in for Legends com.tihyo.legends.utils.interfaces.ILightningModifier: a character that recolours lightning effects.
package com.tihyo.legends.utils.interfaces;

import java.awt.Color;

public interface ILightningModifier {
    Color getEffectColor();
}
