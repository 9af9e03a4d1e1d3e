/*
 * Fetches a player's misc data capability using the key exposed by MiscPlayerProvider.
 */
package org.galnetor.misc.util;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.util.LazyOptional;

import org.galnetor.misc.data.player.IMiscPlayer;
import org.galnetor.misc.data.player.MiscPlayerProvider;

public class MiscPlayerUtil {

    /**
     * Result is empty if the player has no such capability, so callers must check it.
     */
    public static LazyOptional<IMiscPlayer> getCapability(Player player) {
        return player.getCapability(MiscPlayerProvider.CAPABILITY);
    }
}
