// Stand-in for Legends com.tihyo.legends.client.animation.util.LegendsPlayerAnimator: player animation layers (categories).
package com.tihyo.legends.client.animation.util;

public class LegendsPlayerAnimator {
    public enum AnimationCategory {
        ABILITY, MOVEMENT, ULTIMATE
    }
}
