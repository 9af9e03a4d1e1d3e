package org.galnetor.misc.client.animations.abilities;

import com.tihyo.legends.client.animation.LegendsLibraryAnimation;

public class CHVAnimation extends LegendsLibraryAnimation {
    public CHVAnimation(String name) {
        super("misc", name, 1);
    }
}
