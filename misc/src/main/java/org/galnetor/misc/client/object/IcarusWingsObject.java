/*
 * Lets AzureLib render and animate the Icarus wings through one controller, "icarus". That
 * controller carries two triggerable animations, "idle" and "flying". Both are built with
 * thenLoop, so whichever one is triggered keeps repeating.
 */
package org.galnetor.misc.client.object;

import mod.azure.azurelib.animatable.GeoItem;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.core.animation.AnimationController;
import mod.azure.azurelib.core.animation.RawAnimation;
import mod.azure.azurelib.core.object.PlayState;
import mod.azure.azurelib.util.AzureLibUtil;
import mod.azure.azurelib.util.RenderUtils;

public class IcarusWingsObject implements GeoItem {

    private final AnimatableInstanceCache cache = AzureLibUtil.createInstanceCache(this);
    /**
     * The handler returns CONTINUE without choosing an animation, so what plays is decided only by
     * which trigger name is fired.
     */
    public final AnimationController<IcarusWingsObject> controller = new AnimationController<IcarusWingsObject>(this, "icarus", event -> PlayState.CONTINUE)
            .triggerableAnim("idle",
                    RawAnimation.begin().thenLoop("idle"))
            .triggerableAnim("flying",
                    RawAnimation.begin().thenLoop("flying"));

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(controller);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public double getTick(Object o) {
        // Reads the shared client render tick rather than any per-object count, so every wings
        // instance animates on the same clock.
        return RenderUtils.getCurrentTick();
    }
}
