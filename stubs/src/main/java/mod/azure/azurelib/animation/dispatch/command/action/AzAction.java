// Stand-in for AzureLib mod.azure.azurelib.animation.dispatch.command.action.AzAction: one step of a command applied to an animator.
package mod.azure.azurelib.animation.dispatch.command.action;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.dispatch.AzDispatchSide;

public interface AzAction {
    void handle(AzDispatchSide side, AzAnimator<?, ?> animator);
}
