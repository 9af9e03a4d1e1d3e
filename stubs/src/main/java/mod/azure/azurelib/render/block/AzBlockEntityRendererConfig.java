// Stand-in for AzureLib mod.azure.azurelib.render.block.AzBlockEntityRendererConfig: configuration of a block entity renderer.
package mod.azure.azurelib.render.block;

import mod.azure.azurelib.render.AzRendererConfig;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;

public class AzBlockEntityRendererConfig<T extends BlockEntity> extends AzRendererConfig<T> {
    private AzBlockEntityRendererConfig(Builder<T> builder) {
        super(builder);
    }

    public static <T extends BlockEntity> Builder<T> builder(ResourceLocation model, ResourceLocation texture) {
        return new Builder<>(model, texture);
    }

    public static class Builder<T extends BlockEntity> extends AzRendererConfig.Builder<T, Builder<T>> {
        protected Builder(ResourceLocation model, ResourceLocation texture) {
            super(model, texture);
        }

        public AzBlockEntityRendererConfig<T> build() {
            return new AzBlockEntityRendererConfig<>(this);
        }
    }
}
