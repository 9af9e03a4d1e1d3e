/*
 * Declares an animation under the "misc" namespace, passing the caller's name, the value 1 and the
 * ULTIMATE category.
 */
package org.galnetor.misc.client.animations.abilities;

import com.tihyo.legends.client.animation.LegendsLibraryAnimation;
import com.tihyo.legends.client.animation.util.LegendsPlayerAnimator.AnimationCategory;

public class CHVAnimation extends LegendsLibraryAnimation {
    public CHVAnimation(String name) {
        super("misc", name, 1, AnimationCategory.ULTIMATE);
    }
}
