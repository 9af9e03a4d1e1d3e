/*
 * Renders army of hades entities through AzureLib, using a config built from
 * ArmyOfHadesEntityModel's model and texture, with an animator supplied by
 * ArmyOfHadesEntityAnimator's constructor.
 */
package org.galnetor.misc.client.renders.entities;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import org.galnetor.misc.client.animations.entities.ArmyOfHadesEntityAnimator;
import org.galnetor.misc.client.models.entities.ArmyOfHadesEntityModel;
import org.galnetor.misc.entities.livingentities.ArmyOfHadesEntity;

public class ArmyOfHadesEntityRenderer extends AzEntityRenderer<ArmyOfHadesEntity> {

    public ArmyOfHadesEntityRenderer(EntityRendererProvider.Context context) {
        // Each renderer instance builds its own config and passes it to the superclass together
        // with the provider context.
        super(AzEntityRendererConfig.<ArmyOfHadesEntity>builder(ArmyOfHadesEntityModel.model, ArmyOfHadesEntityModel.texture
        ).setAnimatorProvider(ArmyOfHadesEntityAnimator::new).build(), context
        );
    }
}
