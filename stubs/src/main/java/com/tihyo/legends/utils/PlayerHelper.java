// Stand-in for Legends com.tihyo.legends.utils.PlayerHelper: player character and flight state.
package com.tihyo.legends.utils;

import com.tihyo.legends.armors.LegendsSuit;
import com.tihyo.legends.character.LegendsCharacter;
import com.tihyo.legends.data.player.LegendsPlayerProvider;
import net.minecraft.world.entity.player.Player;

public class PlayerHelper {
    public static LegendsCharacter getPlayerCharacter(Player player) {
        return LegendsSuit.getSuit(player);
    }

    public static boolean isFlying(Player player) {
        return LegendsPlayerProvider.data(player).flightMode || player.m_150110_().f_35935_;
    }

    public static String getEyeOverlay(Player player) {
        return LegendsPlayerProvider.data(player).eyeOverlay;
    }

    public static boolean areEyesVisible(Player player) {
        return getEyeOverlay(player) != null;
    }

    public static boolean isGliding(Player player) {
        return LegendsPlayerProvider.data(player).flightMode && !player.m_20096_() && player.m_20184_().f_82480_ < 0;
    }
}
