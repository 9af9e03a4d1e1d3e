// Stand-in for AzureLib mod.azure.azurelib.util.AzureLibUtil: creates animatable instance caches.
package mod.azure.azurelib.util;

import mod.azure.azurelib.animatable.GeoItem;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;

public final class AzureLibUtil {
    public static AnimatableInstanceCache createInstanceCache(GeoItem animatable) {
        return new AnimatableInstanceCache(animatable);
    }
}
