/*
 * Tells the AzureLib renderer which geometry, texture and animation files to load for the army
 * entity, under the "misc" asset namespace. Each getter ignores the entity passed in and returns a
 * shared constant, so every army instance draws with the same assets.
 */
package org.galnetor.misc.client.models.entities;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.resources.ResourceLocation;

import org.galnetor.misc.entities.livingentities.ArmyOfHadesEntity;

public class ArmyOfHadesEntityModel extends GeoModel<ArmyOfHadesEntity> {
    @Override
    public ResourceLocation getModelResource(ArmyOfHadesEntity armyOfHadesEntity) {
        return ArmyOfHadesEntityModel.model;
    }
    @Override
    public ResourceLocation getTextureResource(ArmyOfHadesEntity armyOfHadesEntity) {
        return ArmyOfHadesEntityModel.texture;
    }
    @Override
    public ResourceLocation getAnimationResource(ArmyOfHadesEntity armyOfHadesEntity) {
        return ArmyOfHadesEntityModel.animation;
    }

    /**
     * Static constants are set when the class loads, before any getter can run, so placing them
     * after the methods does no harm.
     */
    public static final ResourceLocation model = new ResourceLocation("misc", "geo/army_of_hades.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("misc",
            "textures/entities/army_of_hades.png");
    public static final ResourceLocation animation = new ResourceLocation("misc", "animations/entities/army_of_hades.animation.json");
}
