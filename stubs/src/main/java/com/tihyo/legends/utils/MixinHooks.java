// Stand-in for Legends com.tihyo.legends.utils.MixinHooks: values read by Legends' render mixins.
package com.tihyo.legends.utils;

public class MixinHooks {
    public static double glowingRange = 0;
}
