// Stand-in for Mojang 1.20.1 com.mojang.blaze3d.pipeline.RenderTarget (SRG names): a frame buffer that remembers whether it is bound.
package com.mojang.blaze3d.pipeline;

public class RenderTarget {
    public int binds;
    public boolean viewportSet;

    public void m_83947_(boolean setViewport) {
        binds++;
        viewportSet = setViewport;
    }
}
