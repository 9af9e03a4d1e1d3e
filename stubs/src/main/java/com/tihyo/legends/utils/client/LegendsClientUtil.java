// Stand-in for Legends com.tihyo.legends.utils.client.LegendsClientUtil: lightning bolt drawing.
package com.tihyo.legends.utils.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.awt.Color;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.AABB;
import org.joml.Matrix4f;
import org.joml.Vector4f;

public class LegendsClientUtil {
    public static final ResourceLocation LIGHTNING = new ResourceLocation("legendsmod", "textures/misc/lightning.png");

    public static void renderFilledBox(PoseStack poseStack, VertexConsumer consumer, AABB box, float red, float green, float blue, float alpha, int packedLight) {
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        float x0 = (float) box.f_82288_, y0 = (float) box.f_82289_, z0 = (float) box.f_82290_, x1 = (float) box.f_82291_, y1 = (float) box.f_82292_, z1 = (float) box.f_82293_;
        float[][] faces = {
                {x0, y0, z0, x1, y0, z0, x1, y0, z1, x0, y0, z1}, {x0, y1, z0, x0, y1, z1, x1, y1, z1, x1, y1, z0},
                {x0, y0, z0, x0, y1, z0, x1, y1, z0, x1, y0, z0}, {x0, y0, z1, x1, y0, z1, x1, y1, z1, x0, y1, z1},
                {x0, y0, z0, x0, y0, z1, x0, y1, z1, x0, y1, z0}, {x1, y0, z0, x1, y1, z0, x1, y1, z1, x1, y0, z1}};
        for (float[] face : faces) {
            for (int i = 0; i < 12; i += 3) {
                Vector4f v = matrix.transform(new Vector4f(face[i], face[i + 1], face[i + 2], 1.0F));
                consumer.m_5483_(v.x(), v.y(), v.z()).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
            }
        }
    }

    /**
     * This stub only opens the additive-light buffer and draws no bolt, though Legends draws one;
     * the other arguments go unused.
     */
    public static void renderLightning(RandomSource random, PoseStack poseStack, MultiBufferSource buffer, int packedLight, double height, float size, int centerOffset, Color color, float alpha) {
        buffer.m_6299_(LegendsRenderTypes.getAdditiveLight(LIGHTNING));
    }
}
