// Stand-in for AzureLib mod.azure.azurelib.animation.play_behavior.AzPlayBehavior: how an animation plays (loop, once, hold).
package mod.azure.azurelib.animation.play_behavior;

public record AzPlayBehavior(String name) {
}
