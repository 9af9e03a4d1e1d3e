// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.entity.FallingBlockRenderer (SRG names): renders a falling block from the block atlas.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.FallingBlockEntity;

public class FallingBlockRenderer extends EntityRenderer<FallingBlockEntity> {
    public FallingBlockRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.f_114477_ = 0.5F;
    }

    public ResourceLocation m_5478_(FallingBlockEntity entity) {
        return new ResourceLocation("textures/atlas/blocks.png");
    }
}
