// Stand-in for AzureLib mod.azure.azurelib.animation.dispatch.AzDispatchSide: the side an animation command is handled on.
package mod.azure.azurelib.animation.dispatch;

public enum AzDispatchSide {
    CLIENT,
    SERVER
}
