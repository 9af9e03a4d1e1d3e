// Stand-in for Legends com.tihyo.legends.abilities.azurelib.IAzAnimatedAbility: an ability drawn with an AzureLib model and animator.
package com.tihyo.legends.abilities.azurelib;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.AzAnimatorAccessor;

public interface IAzAnimatedAbility extends AzAnimatorAccessor<String, IAzAnimatedAbility> {
    AzAbilityRendererConfig createRendererConfig();

    String getAnimationTag();

    @SuppressWarnings("unchecked")
    default AzAnimator<String, IAzAnimatedAbility> getAnimatorOrNull() {
        return (AzAnimator<String, IAzAnimatedAbility>) AzAnimatorAccessor.ATTACHED.get(this);
    }

    default AzAbilityRenderer createAbilityRenderer() {
        return new AzAbilityRenderer(createRendererConfig());
    }
}
