/*
 * Draws a rage meter near the top-right of the screen for players who have the Spartan rage
 * ability. tick copies the meter percent and the rage duration from the player's capability into
 * two fields, and render reads only those fields, so each frame shows whatever the last tick
 * stored. A percent of -1 hides the meter, and a positive duration swaps in the full-meter
 * texture.
 */
package org.galnetor.misc.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import com.tihyo.legends.utils.EntityHelper;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.galnetor.misc.abilities.MiscAbilities;
import org.galnetor.misc.data.player.IMiscPlayer;
import org.galnetor.misc.data.player.MiscPlayerProvider;
import org.galnetor.misc.util.ColorUtil;
import org.joml.Matrix4f;

public class SpartanRageGUI extends Gui implements PlayerGUI {

    public static final ResourceLocation RAGE_TEXTURE = new ResourceLocation("misc", "textures/gui/spartan_rage_unfull.png");
    public static final ResourceLocation RAGE_FULL_TEXTURE = new ResourceLocation("misc", "textures/gui/spartan_rage_full.png");
    private final Minecraft minecraft;

    /**
     * -1 is the hidden state, set whenever the player lacks the ability; render draws nothing
     * while it holds.
     */
    private int ragePercent = -1;
    private int rageDuration = 0;

    public SpartanRageGUI(Minecraft mc) {
        super(mc, mc.m_91291_());
        this.minecraft = mc;
    }

    @Override
    public void render(GuiGraphics guiGraphics, Matrix4f modelviewMatrix, Vec3 cameraPos) {
        if (ragePercent <= -1)
            return;

        int screenWidth = this.minecraft.m_91268_().m_85445_();

        int textureWidth = 125;
        int textureHeight = textureWidth;
        float scale = 0.8F;

        ResourceLocation texture = rageDuration > 0 ? RAGE_FULL_TEXTURE : RAGE_TEXTURE;

        PoseStack poseStack = guiGraphics.m_280168_();
        poseStack.m_85836_();
        poseStack.m_85841_(scale, scale, 1);
        // Divided by scale because the texture is drawn under the scaled pose: on a 400-wide
        // screen xPos is (int)(300 / 0.8) = 375, which lands at 300 on screen.
        int xPos = (int)((screenWidth - 100) / scale);
        int yPos = (int)(textureHeight / 80f / scale);
        guiGraphics.m_280163_(texture, xPos, yPos, 0, 0, textureWidth, textureHeight, textureWidth, textureHeight);
        poseStack.m_85849_();

        // The text is drawn after the pose is restored, so its position multiplies xPos and yPos
        // back by scale. The x offset shrinks as the number gets wider, for example 62 - 19 = 43
        // for two digits and 62 - 23 = 39 for 100, to keep it roughly centred.
        int xPosOffset, yPosOffset;
        if (ragePercent == 100) {
            xPosOffset = textureWidth / 2 - 23;
            yPosOffset = textureHeight / 2 - 10;
        } else if (ragePercent >= 10){
            xPosOffset = textureWidth / 2 - 19;
            yPosOffset = textureHeight / 2 - 10;
        } else {
            xPosOffset = textureWidth / 2 - 16;
            yPosOffset = textureHeight / 2 - 10;
        }

        guiGraphics.m_280488_(this.minecraft.f_91062_, String.valueOf(ragePercent), (int) (xPos * scale + xPosOffset), (int) (yPos * scale + yPosOffset), ColorUtil.toMCColor(Color.BLACK).m_131265_());
    }

    @Override
    public void tick(Player player) {
        if (!EntityHelper.hasAbility(player, MiscAbilities.SPARTAN_RAGE.get())) {
            ragePercent = -1;
            rageDuration = 0;
            return;
        }
        // If the capability is absent, ifPresent runs nothing and the previous values stay.
        player.getCapability(MiscPlayerProvider.CAPABILITY).ifPresent((IMiscPlayer cap) -> ragePercent = cap.getRageMeterPercent());
        player.getCapability(MiscPlayerProvider.CAPABILITY).ifPresent((IMiscPlayer cap) -> rageDuration = cap.getSpartansRageDuration());
    }
}
