// Stand-in for AzureLib mod.azure.azurelib.render.block.AzBlockEntityRenderer: block entity renderer drawing its geo model through the buffers.
package mod.azure.azurelib.render.block;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;

public class AzBlockEntityRenderer<T extends BlockEntity> implements BlockEntityRenderer<T> {
    protected final AzBlockEntityRendererConfig<T> config;

    protected AzBlockEntityRenderer(AzBlockEntityRendererConfig<T> config) {
        this.config = config;
    }

    @Override
    public void m_6922_(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight, int packedOverlay) {
        // Pose, light, overlay and partial tick go unused here; AzureLib draws with them.
        config.draw(blockEntity, blockEntity, blockEntity.m_58904_(), "block entity at " + blockEntity.m_58899_(), buffers);
    }
}
