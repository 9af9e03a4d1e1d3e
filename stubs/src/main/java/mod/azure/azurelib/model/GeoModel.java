// Stand-in for AzureLib mod.azure.azurelib.model.GeoModel (old Geo API): model, texture and animation files of an animatable.
package mod.azure.azurelib.model;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public abstract class GeoModel<T> {
    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    public RenderType getRenderType(T animatable, ResourceLocation texture) {
        return RenderType.m_110458_(texture);
    }
}
