// Stand-in for Legends com.tihyo.legends.data.player.ILegendsPlayer: the Legends player capability.
package com.tihyo.legends.data.player;

public interface ILegendsPlayer {
    boolean isInFlightMode();

    void setFlightMode(boolean flightMode);

    double getMana();

    double getStamina();

    void setEyeOverlay(String eyeOverlay, boolean sync);

    String getEyeOverlay();
}
