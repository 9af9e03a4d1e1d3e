// Stand-in for AzureLib mod.azure.azurelib.animation.AzAnimator: an animatable's controllers and animation file.
package mod.azure.azurelib.animation;

import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import net.minecraft.resources.ResourceLocation;

public abstract class AzAnimator<K, T> {
    private AzAnimationControllerContainer<T> controllers;

    public abstract void registerControllers(AzAnimationControllerContainer<T> controllers);

    public abstract ResourceLocation getAnimationLocation(T animatable);

    public AzAnimationControllerContainer<T> getAnimationControllerContainer() {
        if (controllers == null) {
            controllers = new AzAnimationControllerContainer<>();
            registerControllers(controllers);
        }
        return controllers;
    }
}
