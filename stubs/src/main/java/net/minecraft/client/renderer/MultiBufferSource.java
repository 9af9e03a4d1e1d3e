// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.MultiBufferSource (SRG names): hands out vertex buffers per render type; BufferSource records each batch drawn.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    class BufferSource implements MultiBufferSource {
        public static final List<String> DRAWN = new ArrayList<>();
        private Batch open;

        public VertexConsumer m_6299_(RenderType type) {
            if (open != null && open.type != type) m_109911_();
            if (open == null) open = new Batch(type);
            return open;
        }

        public void m_109912_(RenderType type) {
            if (open != null && open.type == type) m_109911_();
        }

        public void m_109911_() {
            if (open != null) DRAWN.add("draw " + open.type + " vertices " + open.vertices);
            open = null;
        }

        public static List<String> drain() {
            List<String> out = new ArrayList<>(DRAWN);
            DRAWN.clear();
            return out;
        }
    }

    /**
     * Vertex data is discarded here and only m_5752_ calls are counted; a draw is just a line in
     * DRAWN, whereas Minecraft fills a buffer and sends it to the GPU.
     */
    final class Batch implements VertexConsumer {
        final RenderType type;
        int vertices;

        Batch(RenderType type) { this.type = type; }

        public VertexConsumer m_5483_(double x, double y, double z) { return this; }
        public VertexConsumer m_6122_(int r, int g, int b, int a) { return this; }
        public VertexConsumer m_7421_(float u, float v) { return this; }
        public VertexConsumer m_7122_(int u, int v) { return this; }
        public VertexConsumer m_7120_(int u, int v) { return this; }
        public VertexConsumer m_5601_(float x, float y, float z) { return this; }
        public void m_5752_() { vertices++; }
    }
}
