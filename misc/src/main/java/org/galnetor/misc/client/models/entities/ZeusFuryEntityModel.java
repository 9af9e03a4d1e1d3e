/*
 * Gives AzureLib the fixed geometry, texture and animation locations for the Zeus fury projectile;
 * each getter returns a static constant and ignores the projectile passed in.
 */
package org.galnetor.misc.client.models.entities;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

import org.galnetor.misc.entities.projectiles.ZeusFuryEntity;

public class ZeusFuryEntityModel extends GeoModel<ZeusFuryEntity> {
    @Override
    public ResourceLocation getModelResource(ZeusFuryEntity object) {
        return ZeusFuryEntityModel.model;
    }

    @Override
    public ResourceLocation getTextureResource(ZeusFuryEntity object) {
        return ZeusFuryEntityModel.texture;
    }

    @Override
    public ResourceLocation getAnimationResource(ZeusFuryEntity object) {
        return ZeusFuryEntityModel.animation;
    }

    /**
     * The same three locations are declared in ChainLightningEntityModel, so both projectiles load
     * identical files.
     */
    public static final ResourceLocation model = new ResourceLocation("misc", "geo/zeus_fury.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("misc", "textures/entities/projectiles/zeus_fury.png");
    public static final ResourceLocation animation = new ResourceLocation("misc", "animations/entities/zeus_fury.animation.json");
}
