/*
 * Draws random lightning with three near-identical routines that differ only in where the effect
 * is anchored: a fixed offset, a player model part with an extra tilt, or a first-person offset.
 * Each pushes a pose, lifts by 0.2 plus a random roll divided by 100, spins by a random angle,
 * draws centerOffset bolts through LegendsClientUtil.renderLightning and pops the pose. The stack
 * is left balanced. The level's shared random drives every roll, so the shape changes each frame.
 */
package org.galnetor.misc.util.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.tihyo.legends.utils.client.LegendsClientUtil;

import java.awt.Color;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class MiscClientUtil {
    public static void renderZeusFury(PoseStack matrixStackIn, MultiBufferSource bufferIn, Entity entity, int combinedLightIn, double height, float size, int centerOffset, Color color, float alpha) {
        matrixStackIn.m_85836_();
        matrixStackIn.m_85837_(0D, -0.25D, 0D);
        matrixStackIn.m_252880_(0, 0.2f + entity.m_9236_().f_46441_.m_216339_(0, 100) / 100f, 0);
        matrixStackIn.m_252781_(Axis.f_252529_.m_252977_(90));
        matrixStackIn.m_252781_(Axis.f_252403_.m_252977_(entity.m_9236_().f_46441_.m_188503_(360)));
        // Each bolt gets its own pose scaled by 0.05, 0.06 and 0.05, then moves i units along x in
        // that scaled space, so neighbouring bolts sit 0.05 apart; a centerOffset of zero or less
        // draws nothing.
        for (int i = 0; i < centerOffset; i++){
            matrixStackIn.m_85836_();
            matrixStackIn.m_85841_(0.05f, 0.06f, 0.05f);
            // With a single bolt, i is forced to 1, so that bolt is drawn one unit off centre and
            // passed index 1; the loop increment then makes i 2 and the loop ends after one pass.
            if (centerOffset == 1) i = 1;
            matrixStackIn.m_252880_(i,0,0);
            LegendsClientUtil.renderLightning(entity.m_9236_().f_46441_, matrixStackIn, bufferIn, combinedLightIn, height, size, i, color, alpha);
            matrixStackIn.m_85849_();
        }
        matrixStackIn.m_85849_();
    }

    public static void renderOvercharge(PoseStack matrixStackIn, MultiBufferSource bufferIn, PlayerRenderer renderer, AbstractClientPlayer player, int combinedLightIn, double height, float size, int centerOffset, Color color, float alpha) {
        matrixStackIn.m_85836_();
        renderer.m_7200_().f_102810_.m_104299_(matrixStackIn);
        matrixStackIn.m_252880_(0, 0.2f + player.m_9236_().f_46441_.m_216339_(0, 100) / 100f, 0);
        matrixStackIn.m_252781_(Axis.f_252529_.m_252977_(90));
        matrixStackIn.m_252781_(Axis.f_252403_.m_252977_(player.m_9236_().f_46441_.m_188503_(360)));
        // Tilts by -80 degrees only when m_20096_ and m_6069_ are both false and a 0–9 roll is
        // below 8, so in that state 8 frames in 10 on average; otherwise by -25.
        matrixStackIn.m_252781_(Axis.f_252529_.m_252977_((!player.m_20096_() && !player.m_6069_() && player.m_9236_().f_46441_.m_188503_(10) < 8) ? -80 : -25));
        for (int i = 0; i < centerOffset; i++){
            matrixStackIn.m_85836_();
            matrixStackIn.m_85841_(0.05f, 0.06f, 0.05f);
            if (centerOffset == 1) i = 1;
            matrixStackIn.m_252880_(i,0,0);
            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_, matrixStackIn, bufferIn, combinedLightIn, height, size, i, color, alpha);
            matrixStackIn.m_85849_();
        }
        matrixStackIn.m_85849_();
    }

    public static void renderFirstPersonOvercharge(PoseStack matrixStackIn, MultiBufferSource bufferIn, Player player, int combinedLightIn, double height, float size, int centerOffset, Color color, float alpha) {
        matrixStackIn.m_85836_();
        // Lowers the origin by 1.8 from the first-person pose before the usual random lift.
        matrixStackIn.m_252880_(0F, -1.8F, 0F);
        matrixStackIn.m_252880_(0, 0.2f + player.m_9236_().f_46441_.m_216339_(0, 100) / 100f, 0);
        matrixStackIn.m_252781_(Axis.f_252529_.m_252977_(90));
        matrixStackIn.m_252781_(Axis.f_252403_.m_252977_(player.m_9236_().f_46441_.m_188503_(360)));
        for (int i = 0; i < centerOffset; i++){
            matrixStackIn.m_85836_();
            matrixStackIn.m_85841_(0.05f, 0.06f, 0.05f);
            if (centerOffset == 1) i = 1;
            matrixStackIn.m_252880_(i,0,0);
            LegendsClientUtil.renderLightning(player.m_9236_().f_46441_, matrixStackIn, bufferIn, combinedLightIn, height, size, i, color, alpha);
            matrixStackIn.m_85849_();
        }
        matrixStackIn.m_85849_();
    }
}
