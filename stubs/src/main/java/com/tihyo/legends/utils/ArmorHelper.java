// Stand-in for Legends com.tihyo.legends.utils.ArmorHelper: whether a player wears a full Legends suit, and which.
package com.tihyo.legends.utils;

import com.tihyo.legends.armors.LegendsSuit;
import com.tihyo.legends.character.LegendsCharacter;
import net.minecraft.world.entity.player.Player;

public class ArmorHelper {
    public static boolean isPlayerACharacter(Player player) {
        return LegendsSuit.getSuit(player) != null;
    }

    public static LegendsCharacter getCharacter(Player player) {
        return LegendsSuit.getSuit(player);
    }
}
