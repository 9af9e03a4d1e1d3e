// Stand-in for AzureLib mod.azure.azurelib.render.item.AzItemRendererConfig: configuration of an item renderer.
package mod.azure.azurelib.render.item;

import mod.azure.azurelib.render.AzRendererConfig;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class AzItemRendererConfig extends AzRendererConfig<ItemStack> {
    private AzItemRendererConfig(Builder builder) {
        super(builder);
    }

    public static Builder builder(ResourceLocation model, ResourceLocation texture) {
        return new Builder(model, texture);
    }

    public static class Builder extends AzRendererConfig.Builder<ItemStack, Builder> {
        protected Builder(ResourceLocation model, ResourceLocation texture) {
            super(model, texture);
        }

        public AzItemRendererConfig build() {
            return new AzItemRendererConfig(this);
        }
    }
}
