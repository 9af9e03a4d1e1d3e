/*
 * Contract for HUD overlays: tick refreshes state from a player, and render draws that state each
 * frame.
 */
package org.galnetor.misc.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public interface PlayerGUI {
    void render(GuiGraphics guiGraphics, Matrix4f modelviewMatrix, Vec3 cameraPos);

    void tick(Player player);
}
