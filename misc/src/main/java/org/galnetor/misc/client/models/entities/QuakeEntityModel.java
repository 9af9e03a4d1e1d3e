/*
 * Maps the quake projectile to its AzureLib geometry, texture and animation files under the "misc"
 * namespace; the entity argument is ignored, so every quake shares one set of assets.
 */
package org.galnetor.misc.client.models.entities;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

import org.galnetor.misc.entities.projectiles.QuakeEntity;

public class QuakeEntityModel extends GeoModel<QuakeEntity> {
    @Override
    public ResourceLocation getModelResource(QuakeEntity object) {
        return QuakeEntityModel.model;
    }

    @Override
    public ResourceLocation getTextureResource(QuakeEntity object) {
        return QuakeEntityModel.texture;
    }

    @Override
    public ResourceLocation getAnimationResource(QuakeEntity object) {
        return QuakeEntityModel.animation;
    }

    /**
     * A path such as "geo/quake_entity.geo.json" resolves inside the asset folder of the "misc"
     * namespace, so renaming a file means changing the matching string here.
     */
    public static final ResourceLocation model = new ResourceLocation("misc", "geo/quake_entity.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("misc", "textures/entities/projectiles/quake_entity.png");
    public static final ResourceLocation animation = new ResourceLocation("misc", "animations/entities/quake_entity.animation.json");
}
