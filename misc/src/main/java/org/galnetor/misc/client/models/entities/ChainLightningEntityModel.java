/*
 * Supplies the model, texture and animation locations that AzureLib uses to draw the chain
 * lightning projectile; each getter returns the same static constant whatever projectile it is
 * handed.
 */
package org.galnetor.misc.client.models.entities;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

import org.galnetor.misc.entities.projectiles.ChainLightningEntity;

public class ChainLightningEntityModel extends GeoModel<ChainLightningEntity> {
    @Override
    public ResourceLocation getModelResource(ChainLightningEntity object) {
        return ChainLightningEntityModel.model;
    }

    @Override
    public ResourceLocation getTextureResource(ChainLightningEntity object) {
        return ChainLightningEntityModel.texture;
    }

    @Override
    public ResourceLocation getAnimationResource(ChainLightningEntity object) {
        return ChainLightningEntityModel.animation;
    }

    /**
     * These three paths are the same as those in ZeusFuryEntityModel, so editing or renaming the
     * zeus_fury asset files changes both projectiles.
     */
    public static final ResourceLocation model = new ResourceLocation("misc", "geo/zeus_fury.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("misc", "textures/entities/projectiles/zeus_fury.png");
    public static final ResourceLocation animation = new ResourceLocation("misc", "animations/entities/zeus_fury.animation.json");
}
