// Stand-in for Legends com.tihyo.legends.client.animation.LegendsAnimations: the animation registry by name.
package com.tihyo.legends.client.animation;

import java.util.HashMap;
import java.util.Map;

public class LegendsAnimations {
    public static final Map<String, LegendsAnimation> ANIMATIONS = new HashMap<>();
}
