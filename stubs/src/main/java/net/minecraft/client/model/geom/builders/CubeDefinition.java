// Stand-in for Minecraft 1.20.1 net.minecraft.client.model.geom.builders.CubeDefinition (SRG names): one box of a part definition.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public final class CubeDefinition {
    private final float x, y, z, w, h, d;
    private final CubeDeformation grow;

    CubeDefinition(float x, float y, float z, float w, float h, float d, CubeDeformation grow) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
        this.h = h;
        this.d = d;
        this.grow = grow;
    }

    /**
     * The texture size is ignored here, whereas Minecraft uses it to compute the box's texture
     * coordinates.
     */
    public ModelPart.Cube m_171455_(int texWidth, int texHeight) {
        return new ModelPart.Cube(x, y, z, w, h, d, grow);
    }
}
