/*
 * Renders the ancient urn as an item by building an AzureLib item renderer from the same model and
 * texture that the urn's block renderer exposes.
 */
package org.galnetor.misc.client.renders.items;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import org.galnetor.misc.client.renders.blocks.AncientUrnRenderer;

public class AncientUrnItemRenderer extends AzItemRenderer {
    public AncientUrnItemRenderer() {
        super(AzItemRendererConfig.builder(AncientUrnRenderer.GEO, AncientUrnRenderer.TEXTURE).build());
    }
}
