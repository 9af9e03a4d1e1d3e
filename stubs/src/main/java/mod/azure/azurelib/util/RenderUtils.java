// Stand-in for AzureLib mod.azure.azurelib.util.RenderUtils: the render clock in ticks.
package mod.azure.azurelib.util;

public final class RenderUtils {
    public static double getCurrentTick() {
        return System.nanoTime() / 5.0E7;
    }
}
