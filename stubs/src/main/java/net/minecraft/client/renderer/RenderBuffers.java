// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.RenderBuffers (SRG names): the frame's main and outline buffer sources.
package net.minecraft.client.renderer;

public class RenderBuffers {
    private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();
    private final OutlineBufferSource outlineBufferSource = new OutlineBufferSource(bufferSource);

    public MultiBufferSource.BufferSource m_110104_() {
        return bufferSource;
    }

    public OutlineBufferSource m_110109_() {
        return outlineBufferSource;
    }
}
