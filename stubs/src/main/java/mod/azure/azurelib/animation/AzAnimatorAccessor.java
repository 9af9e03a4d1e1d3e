// Stand-in for AzureLib mod.azure.azurelib.animation.AzAnimatorAccessor: finds the animator attached to an animatable.
package mod.azure.azurelib.animation;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public interface AzAnimatorAccessor<K, T> {
    Map<Object, AzAnimator<?, ?>> ATTACHED = Collections.synchronizedMap(new WeakHashMap<>());

    void setAnimator(AzAnimator<K, T> animator);

    AzAnimator<K, T> getAnimatorOrNull();

    @SuppressWarnings("unchecked")
    static <K, T> AzAnimator<K, T> getOrNull(T target) {
        if (target instanceof AzAnimatorAccessor<?, ?> accessor) return (AzAnimator<K, T>) accessor.getAnimatorOrNull();
        return target == null ? null : (AzAnimator<K, T>) ATTACHED.get(target);
    }
}
