// Stand-in for AzureLib mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors: the built-in play behaviours.
package mod.azure.azurelib.animation.play_behavior;

public final class AzPlayBehaviors {
    /**
     * Each constant here carries only its name, while AzureLib's built-in behaviours also act when
     * an animation ends: loop restarts it, play once stops it, and hold keeps the last frame.
     */
    public static final AzPlayBehavior LOOP = new AzPlayBehavior("loop");
    public static final AzPlayBehavior PLAY_ONCE = new AzPlayBehavior("play_once");
    public static final AzPlayBehavior HOLD_ON_LAST_FRAME = new AzPlayBehavior("hold_on_last_frame");
}
