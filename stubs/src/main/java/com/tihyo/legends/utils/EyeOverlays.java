// Stand-in for Legends com.tihyo.legends.utils.EyeOverlays: names of the eye overlay textures (eyes_<name>.png).
package com.tihyo.legends.utils;

public class EyeOverlays {
    public static final String RED_SINGLE = "red_single";
    public static final String RED_DOUBLE = "red_double";
}
