// Stand-in for AzureLib mod.azure.azurelib.core.animation.AnimatableManager (old Geo API): the controllers of an animatable.
package mod.azure.azurelib.core.animation;

import java.util.ArrayList;
import java.util.List;

public class AnimatableManager<T> {
    public record ControllerRegistrar(List<AnimationController<?>> controllers) {
        public ControllerRegistrar add(AnimationController<?>... more) {
            controllers.addAll(List.of(more));
            return this;
        }
    }

    public static ControllerRegistrar registrar() {
        return new ControllerRegistrar(new ArrayList<>());
    }
}
