// Stand-in for AzureLib mod.azure.azurelib.core.animation.AnimationController (old Geo API): a controller with triggerable animations.
package mod.azure.azurelib.core.animation;

import java.util.LinkedHashMap;
import java.util.Map;
import mod.azure.azurelib.core.object.PlayState;

public class AnimationController<T> {
    private final T animatable;
    private final String name;
    /**
     * Stored but never called here; AzureLib calls it on each update to choose the animation.
     */
    private final AnimationStateHandler<T> handler;
    private final Map<String, RawAnimation> triggerableAnimations = new LinkedHashMap<>();

    public AnimationController(T animatable, String name, AnimationStateHandler<T> handler) {
        this.animatable = animatable;
        this.name = name;
        this.handler = handler;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.put(name, animation);
        return this;
    }

    public String getName() {
        return name;
    }

    public Map<String, RawAnimation> getTriggerableAnimations() {
        return triggerableAnimations;
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A> {
        PlayState handle(AnimationController<A> state);
    }
}
