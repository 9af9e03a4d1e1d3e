/*
 * Points AzureLib at the blades' geometry, texture and animation files and chooses the render type
 * used to draw them. getTextureResource returns TEXTURE for any item. getRenderType builds its
 * result from the texture it is handed rather than from a constant, so a renderer that passes a
 * different texture gets a render type that matches it.
 */
package org.galnetor.misc.client.models.items;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.galnetor.misc.items.weapons.BladesOfChaosItem;

public class BladesOfChaosModel extends GeoModel<BladesOfChaosItem> {

    public static final ResourceLocation MODEL = new ResourceLocation("misc", "geo/blades_of_chaos.geo.json");
    public static final ResourceLocation TEXTURE = new ResourceLocation("misc", "textures/item/weapon/blades_of_chaos.png");
    public static final ResourceLocation LIGHT_TEXTURE = new ResourceLocation("misc", "textures/item/weapon/blades_of_chaos_light.png");
    public static final ResourceLocation ANIMATION = new ResourceLocation("misc", "animations/items/blades_of_chaos.animation.json");

    @Override
    public ResourceLocation getModelResource(BladesOfChaosItem bladesOfChaosItem) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(BladesOfChaosItem bladesOfChaosItem) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(BladesOfChaosItem bladesOfChaosItem) {
        return ANIMATION;
    }

    @Override
    public RenderType getRenderType(BladesOfChaosItem animatable, ResourceLocation texture) {
        // The animatable is ignored, so the texture alone decides the result.
        return RenderType.m_110464_(texture);
    }

}
