/*
 * Renders the undead legionnaire through AzureLib using the ancient_warrior geometry and texture,
 * with UndeadLegionnaireAnimator::new passed as the animator provider.
 */
package org.galnetor.misc.client.renders.entities;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.galnetor.misc.client.animations.entities.UndeadLegionnaireAnimator;
import org.galnetor.misc.entities.livingentities.UndeadLegionnaireEntity;

public class UndeadLegionnaireRenderer extends AzEntityRenderer<UndeadLegionnaireEntity> {

    public UndeadLegionnaireRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.<UndeadLegionnaireEntity>builder(new ResourceLocation("misc", "geo/ancient_warrior.geo.json"),
                new ResourceLocation("misc", "textures/entities/ancient_warrior.png")
        ).setAnimatorProvider(UndeadLegionnaireAnimator::new).build(), context
        );
        // Assigned after super because Java requires the parent constructor to run first, so 0.4
        // replaces whatever value the parent left there.
        this.f_114477_ = 0.4F;
    }
}
