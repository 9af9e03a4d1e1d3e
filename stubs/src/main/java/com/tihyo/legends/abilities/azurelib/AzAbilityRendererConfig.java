// Stand-in for Legends com.tihyo.legends.abilities.azurelib.AzAbilityRendererConfig: AzureLib renderer config of an ability model.
package com.tihyo.legends.abilities.azurelib;

import mod.azure.azurelib.render.AzRendererConfig;
import net.minecraft.resources.ResourceLocation;

public class AzAbilityRendererConfig extends AzRendererConfig<IAzAnimatedAbility> {
    protected AzAbilityRendererConfig(Builder builder) {
        super(builder);
    }

    public static Builder builder(ResourceLocation model, ResourceLocation texture) {
        return new Builder(model, texture);
    }

    public static class Builder extends AzRendererConfig.Builder<IAzAnimatedAbility, Builder> {
        protected Builder(ResourceLocation model, ResourceLocation texture) {
            super(model, texture);
        }

        public AzAbilityRendererConfig build() {
            return new AzAbilityRendererConfig(this);
        }
    }
}
