// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.OutlineBufferSource (SRG names): draws into outline render types in the colour set.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;

public class OutlineBufferSource implements MultiBufferSource {
    private final MultiBufferSource.BufferSource outlineBufferSource;
    private int r = 255, g = 255, b = 255, a = 255;

    public OutlineBufferSource(MultiBufferSource.BufferSource outlineBufferSource) {
        this.outlineBufferSource = outlineBufferSource;
    }

    public void m_109929_(int red, int green, int blue, int alpha) {
        r = red;
        g = green;
        b = blue;
        a = alpha;
    }

    /**
     * Only the outline copy is drawn here, whereas Minecraft also draws into the normal type.
     */
    public VertexConsumer m_6299_(RenderType type) {
        RenderType outline = new RenderType("outline[" + r + "," + g + "," + b + "," + a + "]", DefaultVertexFormat.f_85815_, VertexFormat.Mode.QUADS, 256, false, false, () -> {}, () -> {}) {};
        outline.texture = type.texture;
        return outlineBufferSource.m_6299_(outline);
    }
}
