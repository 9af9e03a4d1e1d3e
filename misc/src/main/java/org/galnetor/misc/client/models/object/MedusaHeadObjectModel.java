/*
 * Maps the Medusa head object to its AzureLib geometry, texture and animation files; each getter
 * returns a static constant, so the object passed in never changes which assets are used.
 */
package org.galnetor.misc.client.models.object;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

import org.galnetor.misc.client.object.MedusaHeadObject;

public class MedusaHeadObjectModel extends GeoModel<MedusaHeadObject> {
    @Override
    public ResourceLocation getModelResource(MedusaHeadObject object) {
        return MedusaHeadObjectModel.model;
    }

    @Override
    public ResourceLocation getTextureResource(MedusaHeadObject object) {
        return MedusaHeadObjectModel.texture;
    }

    @Override
    public ResourceLocation getAnimationResource(MedusaHeadObject object) {
        return MedusaHeadObjectModel.animation;
    }

    public static final ResourceLocation model = new ResourceLocation("misc", "geo/medusa_head.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("misc", "textures/object/medusa_head.png");
    /**
     * MedusaHeadObject's "idle" animation is found by name inside this file.
     */
    public static final ResourceLocation animation = new ResourceLocation("misc", "animations/object/medusa_head.animation.json");
}
