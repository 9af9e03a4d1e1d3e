// Stand-in for AzureLib mod.azure.azurelib.animatable.GeoItem (old Geo API): an animatable item-like object.
package mod.azure.azurelib.animatable;

import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;

public interface GeoItem {
    void registerControllers(AnimatableManager.ControllerRegistrar controllers);

    AnimatableInstanceCache getAnimatableInstanceCache();

    default double getTick(Object object) {
        return 0;
    }
}
