// Stand-in for Minecraft 1.20.1 net.minecraft.client.model.AgeableListModel (SRG names): a model drawn as its head parts then its body parts.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.function.Function;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class AgeableListModel<E extends Entity> extends EntityModel<E> {
    protected AgeableListModel(Function<ResourceLocation, RenderType> renderType) {
        super(renderType);
    }

    protected abstract Iterable<ModelPart> m_5607_();

    protected abstract Iterable<ModelPart> m_5608_();

    /**
     * Draws head parts then body parts with no scaling at all, unlike Minecraft, which shrinks and
     * shifts the parts when the model is young.
     */
    public void m_7695_(PoseStack pose, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
        for (ModelPart part : m_5607_()) part.m_104306_(pose, vc, light, overlay, r, g, b, a);
        for (ModelPart part : m_5608_()) part.m_104306_(pose, vc, light, overlay, r, g, b, a);
    }
}
