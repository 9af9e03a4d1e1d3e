// Stand-in for AzureLib mod.azure.azurelib.AzureLib: library entry point, initialised once.
package mod.azure.azurelib;

public final class AzureLib {
    public static final String MOD_ID = "azurelib";
    public static boolean initialized;

    public static void initialize() {
        initialized = true;
    }
}
