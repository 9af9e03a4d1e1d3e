// Stand-in for Legends com.tihyo.legends.client.renders.settings.SuitSkinType: whether suits show the player skin.
package com.tihyo.legends.client.renders.settings;

public enum SuitSkinType {
    PLAYER, SKINLESS
}
