/*
 * Renders the ancient urn block entity through AzureLib, with a config built once from the fixed
 * geometry and texture locations in GEO and TEXTURE and no animator provider set.
 */
package org.galnetor.misc.client.renders.blocks;

import mod.azure.azurelib.render.block.AzBlockEntityRenderer;
import mod.azure.azurelib.render.block.AzBlockEntityRendererConfig;

import net.minecraft.resources.ResourceLocation;

import org.galnetor.misc.blocks.entity.AncientUrnBlockEntity;

public class AncientUrnRenderer extends AzBlockEntityRenderer<AncientUrnBlockEntity> {
    public static final ResourceLocation GEO = new ResourceLocation("misc", "geo/ancient_urn.geo.json");
    public static final ResourceLocation TEXTURE = new ResourceLocation("misc", "textures/blocks/ancient_urn.png");


    public AncientUrnRenderer() {
        super(AzBlockEntityRendererConfig.<AncientUrnBlockEntity>builder(GEO, TEXTURE).build());
    }

}
