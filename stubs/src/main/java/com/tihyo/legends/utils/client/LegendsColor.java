// Stand-in for Legends com.tihyo.legends.utils.client.LegendsColor: named effect colours.
package com.tihyo.legends.utils.client;

import java.awt.Color;

public class LegendsColor {
    public static final Color LIGHT_BLUE = new Color(120, 190, 255);
}
