// Stand-in for Minecraft 1.20.1 net.minecraft.client.model.geom.ModelLayerLocation (SRG names): a model id plus a layer name.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public final class ModelLayerLocation {
    private final ResourceLocation model;
    private final String layer;

    public ModelLayerLocation(ResourceLocation model, String layer) {
        this.model = model;
        this.layer = layer;
    }

    public ResourceLocation m_171123_() { return model; }

    public String m_171124_() { return layer; }

    public boolean equals(Object o) {
        return o instanceof ModelLayerLocation l && model.equals(l.model) && layer.equals(l.layer);
    }

    public int hashCode() { return 31 * model.hashCode() + layer.hashCode(); }

    public String toString() { return model + "#" + layer; }
}
