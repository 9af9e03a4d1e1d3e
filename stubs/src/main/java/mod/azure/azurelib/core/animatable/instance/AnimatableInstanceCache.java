// Stand-in for AzureLib mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache (old Geo API): per-animatable controller cache.
package mod.azure.azurelib.core.animatable.instance;

import mod.azure.azurelib.animatable.GeoItem;
import mod.azure.azurelib.core.animation.AnimatableManager;

public class AnimatableInstanceCache {
    private final GeoItem animatable;
    private AnimatableManager.ControllerRegistrar controllers;

    public AnimatableInstanceCache(GeoItem animatable) {
        this.animatable = animatable;
    }

    public AnimatableManager.ControllerRegistrar getControllers() {
        if (controllers == null) {
            controllers = AnimatableManager.registrar();
            animatable.registerControllers(controllers);
        }
        return controllers;
    }
}
