// Stand-in for Legends com.tihyo.legends.utils.client.LegendsRenderTypes: Legends' render types (additive light, shiny suit).
package com.tihyo.legends.utils.client;

import com.mojang.blaze3d.vertex.VertexFormat;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public abstract class LegendsRenderTypes extends RenderType {
    private LegendsRenderTypes(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean crumbling, boolean sort, Runnable setup, Runnable clear) {
        super(name, format, mode, bufferSize, crumbling, sort, setup, clear);
    }

    public static final RenderType LASER = RenderType.m_110473_(new ResourceLocation("legendsmod", "textures/misc/laser.png"));

    public static RenderType getTransparentLight(ResourceLocation texture) {
        return RenderType.m_110473_(texture);
    }

    /**
     * In this stub this is the same vanilla type getTransparentLight returns.
     */
    public static RenderType getAdditiveLight(ResourceLocation texture) {
        return RenderType.m_110473_(texture);
    }

    public static RenderType getShiny(ResourceLocation texture) {
        return RenderType.m_110436_(texture, 0.0F, 0.0F);
    }
}
