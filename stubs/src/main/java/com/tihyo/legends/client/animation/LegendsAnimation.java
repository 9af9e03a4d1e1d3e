// Stand-in for Legends com.tihyo.legends.client.animation.LegendsAnimation: a named player animation with a length in ticks.
package com.tihyo.legends.client.animation;

import com.tihyo.legends.client.animation.util.LegendsPlayerAnimator.AnimationCategory;

public abstract class LegendsAnimation {
    private final String name;
    private final int length;
    private final AnimationCategory category;

    protected LegendsAnimation(String name, int length, AnimationCategory category) {
        this.name = name;
        this.length = length;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public int getLength() {
        return length;
    }

    public AnimationCategory getCategory() {
        return category;
    }

    public String getAnimationName() {
        return "animation.player." + name;
    }
}
