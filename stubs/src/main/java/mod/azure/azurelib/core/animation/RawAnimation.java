// Stand-in for AzureLib mod.azure.azurelib.core.animation.RawAnimation: an ordered list of animation stages.
package mod.azure.azurelib.core.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
    /**
     * Stages are plain text, not AzureLib's stage objects.
     */
    private final List<String> stages = new ArrayList<>();

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenLoop(String animationName) {
        stages.add(animationName + " (loop)");
        return this;
    }

    public List<String> getAnimationStages() {
        return stages;
    }
}
