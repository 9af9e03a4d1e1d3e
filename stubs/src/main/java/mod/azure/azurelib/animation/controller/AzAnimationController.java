// Stand-in for AzureLib mod.azure.azurelib.animation.controller.AzAnimationController: a named controller playing one animation.
package mod.azure.azurelib.animation.controller;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehavior;

public class AzAnimationController<T> {
    private final String name;
    private final AzAnimator<?, T> animator;
    private String current;
    private AzPlayBehavior behavior;
    private int runs;

    AzAnimationController(String name, AzAnimator<?, T> animator) {
        this.name = name;
        this.animator = animator;
    }

    public static <T> AzAnimationControllerBuilder<T> builder(AzAnimator<?, T> animator, String name) {
        return new AzAnimationControllerBuilder<>(animator, name);
    }

    public String name() {
        return name;
    }

    public AzAnimator<?, T> animator() {
        return animator;
    }

    public void run(String animation, AzPlayBehavior behavior) {
        this.current = animation;
        this.behavior = behavior;
        runs++;
    }

    public String currentAnimation() {
        return current;
    }

    public AzPlayBehavior currentBehavior() {
        return behavior;
    }

    public int runs() {
        return runs;
    }
}
