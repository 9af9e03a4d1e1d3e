// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.RenderType (SRG names): named render types bound to a texture, one per name and texture.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public abstract class RenderType extends RenderStateShard {
    private static final Map<String, RenderType> TYPES = new HashMap<>();
    ResourceLocation texture;

    /**
     * Format, mode, buffer size, flags and the setup and clear actions are ignored and only the
     * name is kept, whereas Minecraft runs those actions around each draw.
     */
    public RenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState) {
        super(name, setupState, clearState);
    }

    /**
     * Types are cached by name and texture, so energy_swirl, whose name holds u and v, keeps one
     * entry per offset; Minecraft builds a new energy swirl type on each call.
     */
    private static RenderType of(String name, VertexFormat format, ResourceLocation texture) {
        return TYPES.computeIfAbsent(name + "|" + texture, k -> {
            RenderType t = new RenderType(name, format, VertexFormat.Mode.QUADS, 256, true, false, () -> {}, () -> {}) {};
            t.texture = texture;
            return t;
        });
    }

    public static RenderType m_110451_() { return of("solid", DefaultVertexFormat.f_85811_, new ResourceLocation("textures/atlas/blocks.png")); }
    public static RenderType m_110431_(ResourceLocation tex) { return of("armor_cutout_no_cull", DefaultVertexFormat.f_85812_, tex); }
    public static RenderType m_110436_(ResourceLocation tex, float u, float v) { return of("energy_swirl[" + u + "," + v + "]", DefaultVertexFormat.f_85812_, tex); }
    public static RenderType m_110446_(ResourceLocation tex) { return of("entity_solid", DefaultVertexFormat.f_85812_, tex); }
    public static RenderType m_110452_(ResourceLocation tex) { return of("entity_cutout", DefaultVertexFormat.f_85812_, tex); }
    public static RenderType m_110458_(ResourceLocation tex) { return of("entity_cutout_no_cull", DefaultVertexFormat.f_85812_, tex); }
    public static RenderType m_110464_(ResourceLocation tex) { return of("entity_cutout_no_cull_z_offset", DefaultVertexFormat.f_85812_, tex); }
    public static RenderType m_110470_(ResourceLocation tex) { return of("entity_translucent_cull", DefaultVertexFormat.f_85812_, tex); }
    public static RenderType m_110473_(ResourceLocation tex) { return of("entity_translucent", DefaultVertexFormat.f_85812_, tex); }
    public static RenderType m_110491_(ResourceLocation tex) { return of("outline", DefaultVertexFormat.f_85815_, tex); }
    public static RenderType m_110494_(ResourceLocation tex) { return of("crumbling", DefaultVertexFormat.f_85811_, tex); }

    public String toString() { return texture == null ? f_110133_ : f_110133_ + "(" + texture + ")"; }
}
