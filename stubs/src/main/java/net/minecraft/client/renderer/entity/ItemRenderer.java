// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.entity.ItemRenderer (SRG names): draws an item stack; items with an AzureLib renderer draw through it, others as one flat quad of their texture.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererRegistry;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRenderer {
    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack pose, MultiBufferSource buffers, Level level, int seed) {
        if (stack.m_41619_()) return;
        AzItemRenderer renderer = AzItemRendererRegistry.getOrNull(stack.m_41720_());
        if (renderer != null) {
            renderer.renderByItem(stack, context, pose, buffers, light);
            return;
        }
        // Items without that renderer become one flat quad of textures/item/<path>.png in
        // entity_cutout, whereas Minecraft draws the item's baked model.
        ResourceLocation id = BuiltInRegistries.ITEM.m_7981_(stack.m_41720_());
        VertexConsumer vc = buffers.m_6299_(RenderType.m_110452_(new ResourceLocation(id.m_135827_(), "textures/item/" + id.m_135815_() + ".png")));
        for (int corner = 0; corner < 4; corner++) vc.m_5954_(corner < 2 ? 0 : 1, corner % 3 == 0 ? 0 : 1, 0, 1, 1, 1, 1, corner < 2 ? 0 : 1, corner % 3 == 0 ? 1 : 0, overlay, light, 0, 0, 1);
    }
}
