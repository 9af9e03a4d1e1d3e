// Stand-in for AzureLib mod.azure.azurelib.animation.controller.AzAnimationControllerBuilder: builds a named controller.
package mod.azure.azurelib.animation.controller;

import mod.azure.azurelib.animation.AzAnimator;

public class AzAnimationControllerBuilder<T> {
    private final AzAnimator<?, T> animator;
    private final String name;

    public AzAnimationControllerBuilder(AzAnimator<?, T> animator, String name) {
        this.animator = animator;
        this.name = name;
    }

    public AzAnimationController<T> build() {
        return new AzAnimationController<>(name, animator);
    }
}
