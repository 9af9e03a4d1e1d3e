package org.galnetor.misc.client.animations.abilities;

import com.tihyo.legends.client.animation.LegendsLibraryAnimation;

public class ChestStabAnimation extends LegendsLibraryAnimation {
    public ChestStabAnimation(String name) {
        super("misc", name, 1);
    }
}
