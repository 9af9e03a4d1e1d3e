// Stand-in for AzureLib mod.azure.azurelib.render.entity.AzEntityRenderer: entity renderer drawing its geo model through the buffers.
package mod.azure.azurelib.render.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class AzEntityRenderer<T extends Entity> extends EntityRenderer<T> {
    protected final AzEntityRendererConfig<T> config;

    protected AzEntityRenderer(AzEntityRendererConfig<T> config, EntityRendererProvider.Context context) {
        super(context);
        this.config = config;
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        // Yaw, pose and light go unused here; AzureLib's renderer transforms and lights the model
        // with them.
        config.draw(entity, entity, entity.m_9236_(), entity.m_7755_().getString(), buffers);
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffers, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return config.textureLocation();
    }
}
