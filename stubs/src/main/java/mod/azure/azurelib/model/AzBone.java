// Stand-in for AzureLib mod.azure.azurelib.model.AzBone: a named bone of a baked geo model.
package mod.azure.azurelib.model;

public record AzBone(String name) {
    public String getName() {
        return name;
    }
}
