/*
 * Supplies AzureLib with the geometry, texture and animation locations for the Efreet object; as
 * in the other models, each getter returns a class-wide constant and ignores its argument.
 */
package org.galnetor.misc.client.models.object;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

import org.galnetor.misc.client.object.EfreetObject;

public class EfreetObjectModel extends GeoModel<EfreetObject> {
    @Override
    public ResourceLocation getModelResource(EfreetObject object) {
        return EfreetObjectModel.model;
    }

    @Override
    public ResourceLocation getTextureResource(EfreetObject object) {
        return EfreetObjectModel.texture;
    }

    @Override
    public ResourceLocation getAnimationResource(EfreetObject object) {
        return EfreetObjectModel.animation;
    }

    public static final ResourceLocation model = new ResourceLocation("misc", "geo/efreet.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("misc", "textures/object/efreet.png");
    /**
     * EfreetObject's "summon" animation is looked up by name in this file, so that name must exist
     * here.
     */
    public static final ResourceLocation animation = new ResourceLocation("misc", "animations/object/efreet.animation.json");
}
