/*
 * Supplies the ZSaber's geometry, texture and animation locations to AzureLib and picks its render
 * type. Unlike most models here, its geometry sits under geo/items. getRenderType builds the
 * render type from the texture argument instead of from TEXTURE.
 */
package org.galnetor.misc.client.models.object;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.galnetor.misc.client.object.ZSaberObject;

public class ZSaberModel extends GeoModel<ZSaberObject> {

    public static final ResourceLocation MODEL = new ResourceLocation("misc", "geo/items/zsaber.geo.json");
    public static final ResourceLocation TEXTURE = new ResourceLocation("misc", "textures/item/weapon/zsaber.png");
    public static final ResourceLocation ANIMATION = new ResourceLocation("misc", "animations/items/zsaber.animation.json");

    @Override
    public ResourceLocation getModelResource(ZSaberObject zSaberObject) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(ZSaberObject zSaberObject) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(ZSaberObject zSaberObject) {
        return ANIMATION;
    }

    @Override
    public RenderType getRenderType(ZSaberObject animatable, ResourceLocation texture) {
        // The object passed in is ignored, so the same texture always yields the same render type,
        // just as in BladesOfChaosModel.
        return RenderType.m_110464_(texture);
    }

}
