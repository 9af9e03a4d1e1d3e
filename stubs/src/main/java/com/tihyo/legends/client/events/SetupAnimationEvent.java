// Stand-in for Legends com.tihyo.legends.client.events.SetupAnimationEvent: a player model posed for a frame, open to abilities.
package com.tihyo.legends.client.events;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class SetupAnimationEvent extends Event {
    private final Player player;
    private final PlayerModel<?> playerModel;

    public SetupAnimationEvent(Player player, PlayerModel<?> playerModel) {
        this.player = player;
        this.playerModel = playerModel;
    }

    public Player getPlayer() {
        return player;
    }

    public PlayerModel<?> getPlayerModel() {
        return playerModel;
    }
}
