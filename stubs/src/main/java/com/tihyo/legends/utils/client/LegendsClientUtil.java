// Stand-in for Legends com.tihyo.legends.utils.client.LegendsClientUtil: lightning bolt drawing.
package com.tihyo.legends.utils.client;

import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.Color;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public class LegendsClientUtil {
    public static final ResourceLocation LIGHTNING = new ResourceLocation("legendsmod", "textures/misc/lightning.png");

    public static void renderLightning(RandomSource random, PoseStack poseStack, MultiBufferSource buffer, int packedLight, double height, float size, int centerOffset, Color color, float alpha) {
        buffer.m_6299_(LegendsRenderTypes.getAdditiveLight(LIGHTNING));
    }
}
