// Stand-in for AzureLib mod.azure.azurelib.render.entity.AzEntityRendererConfig: configuration of an entity renderer.
package mod.azure.azurelib.render.entity;

import mod.azure.azurelib.render.AzRendererConfig;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class AzEntityRendererConfig<T extends Entity> extends AzRendererConfig<T> {
    private AzEntityRendererConfig(Builder<T> builder) {
        super(builder);
    }

    public static <T extends Entity> Builder<T> builder(ResourceLocation model, ResourceLocation texture) {
        return new Builder<>(model, texture);
    }

    public static class Builder<T extends Entity> extends AzRendererConfig.Builder<T, Builder<T>> {
        protected Builder(ResourceLocation model, ResourceLocation texture) {
            super(model, texture);
        }

        public AzEntityRendererConfig<T> build() {
            return new AzEntityRendererConfig<>(this);
        }
    }
}
