// Stand-in for AzureLib mod.azure.azurelib.core.object.PlayState: whether a controller keeps playing.
package mod.azure.azurelib.core.object;

public enum PlayState {
    CONTINUE,
    STOP
}
