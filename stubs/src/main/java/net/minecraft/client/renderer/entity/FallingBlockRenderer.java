// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.entity.FallingBlockRenderer (SRG names): renders a falling block from the block atlas.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.FallingBlockEntity;

public class FallingBlockRenderer extends EntityRenderer<FallingBlockEntity> {
    public FallingBlockRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.f_114477_ = 0.5F;
    }

    public void m_7392_(FallingBlockEntity entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
        if (entity.m_31980_().m_60795_()) return;
        pose.m_85836_();
        pose.m_85837_(-0.5D, 0.0D, -0.5D);
        // Any non-air block is drawn as the same plain cube in the solid type, whereas Minecraft
        // renders the block's actual model.
        new ModelPart.Cube(0, 0, 0, 16, 16, 16, CubeDeformation.f_171458_).m_171332_(pose.m_85850_(), buffers.m_6299_(RenderType.m_110451_()), light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        pose.m_85849_();
        super.m_7392_(entity, yaw, partialTick, pose, buffers, light);
    }

    public ResourceLocation m_5478_(FallingBlockEntity entity) {
        return new ResourceLocation("textures/atlas/blocks.png");
    }
}
