// Stand-in for AzureLib mod.azure.azurelib.render.item.AzItemRenderer: item renderer drawing its geo model through the buffers.
package mod.azure.azurelib.render.item;

import com.mojang.blaze3d.vertex.PoseStack;
import mod.azure.azurelib.animation.AzAnimator;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class AzItemRenderer {
    protected final AzItemRendererConfig config;

    protected AzItemRenderer(AzItemRendererConfig config) {
        this.config = config;
    }

    public AzAnimator<?, ItemStack> provideAnimator(ItemStack stack) {
        return config.animatorFor(stack.m_41720_());
    }

    public void renderByItem(ItemStack stack, ItemDisplayContext transformType, PoseStack poseStack, MultiBufferSource source, int packedLight) {
        // Pose stack and packed light go unused here, while AzureLib draws the model with them.
        config.draw(stack.m_41720_(), stack, Minecraft.m_91087_().f_91073_, BuiltInRegistries.ITEM.m_7981_(stack.m_41720_()) + " " + transformType, source);
    }
}
