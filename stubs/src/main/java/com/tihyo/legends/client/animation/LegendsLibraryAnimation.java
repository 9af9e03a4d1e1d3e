// Stand-in for Legends com.tihyo.legends.client.animation.LegendsLibraryAnimation: an animation from a pack's animation library file.
package com.tihyo.legends.client.animation;

import com.tihyo.legends.client.animation.util.LegendsPlayerAnimator.AnimationCategory;
import net.minecraft.resources.ResourceLocation;

public class LegendsLibraryAnimation extends LegendsAnimation {
    private final String modid;

    public LegendsLibraryAnimation(String modid, String name, int length, AnimationCategory category) {
        super(name, length, category);
        this.modid = modid;
    }

    public ResourceLocation getLibrary() {
        return new ResourceLocation(modid, "player_animations/" + modid + ".json");
    }
}
