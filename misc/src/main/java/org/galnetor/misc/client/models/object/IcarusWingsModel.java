/*
 * Gives AzureLib fixed asset locations for the Icarus wings object: geometry, texture and
 * animation, all under the "misc" namespace and shared by every instance.
 */
package org.galnetor.misc.client.models.object;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

import org.galnetor.misc.client.object.IcarusWingsObject;

public class IcarusWingsModel extends GeoModel<IcarusWingsObject> {
    @Override
    public ResourceLocation getModelResource(IcarusWingsObject object) {
        return IcarusWingsModel.model;
    }

    @Override
    public ResourceLocation getTextureResource(IcarusWingsObject object) {
        return IcarusWingsModel.texture;
    }

    @Override
    public ResourceLocation getAnimationResource(IcarusWingsObject object) {
        return IcarusWingsModel.animation;
    }

    public static final ResourceLocation model = new ResourceLocation("misc", "geo/icarus_wings.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("misc", "textures/object/icarus_wings.png");
    /**
     * The "idle" and "flying" animations that IcarusWingsObject can trigger are read by name from
     * this file, so renaming one here breaks its trigger.
     */
    public static final ResourceLocation animation = new ResourceLocation("misc", "animations/object/icarus_wings.animation.json");
}
