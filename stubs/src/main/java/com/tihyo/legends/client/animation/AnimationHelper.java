// Stand-in for Legends com.tihyo.legends.client.animation.AnimationHelper: per-entity active player animation, its tick and length.
package com.tihyo.legends.client.animation;

import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AnimationHelper {
    private static final Map<Entity, Playing> PLAYING = new WeakHashMap<>();

    private static class Playing {
        final LegendsAnimation animation;
        int tick;

        Playing(LegendsAnimation animation) {
            this.animation = animation;
        }
    }

    public static void playAnimation(Player player, LegendsAnimation animation) {
        PLAYING.put(player, new Playing(animation));
        player.m_9236_().log.add("animation " + player.m_19879_() + ": " + animation.getAnimationName());
    }

    public static boolean isInAnimation(Player player) {
        return PLAYING.containsKey(player);
    }

    public static String getActiveAnimation(Player player) {
        Playing p = PLAYING.get(player);
        return p == null ? "" : p.animation.getAnimationName();
    }

    public static float getAnimationTick(Player player) {
        Playing p = PLAYING.get(player);
        return p == null ? 0 : p.tick;
    }

    public static void resetAnimation(Player player) {
        PLAYING.remove(player);
    }

    public static void resetFramework(Player player) {
        PLAYING.remove(player);
    }

    public static void tick(Player player) {
        Playing p = PLAYING.get(player);
        if (p != null && ++p.tick >= p.animation.getLength()) PLAYING.remove(player);
    }
}
