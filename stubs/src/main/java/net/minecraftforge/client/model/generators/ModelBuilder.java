// Stand-in for Forge 47 net.minecraftforge.client.model.generators.ModelBuilder: a generated model (parent, textures) and its JSON.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    protected ModelFile parent;
    protected final Map<String, String> textures = new LinkedHashMap<>();
    protected final ExistingFileHelper existingFileHelper;

    protected ModelBuilder(ResourceLocation outputLocation, ExistingFileHelper existingFileHelper) {
        super(outputLocation);
        this.existingFileHelper = existingFileHelper;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    @Override
    protected boolean exists() {
        return true;
    }

    public T parent(ModelFile parent) {
        parent.assertExistence();
        this.parent = parent;
        return self();
    }

    public T texture(String key, ResourceLocation texture) {
        if (!existingFileHelper.exists(texture, ModelProvider.TEXTURE))
            throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
        textures.put(key, texture.toString());
        return self();
    }

    /**
     * Only parent and textures are written here, while Forge's builder also writes elements,
     * display transforms and other model properties that have been set.
     */
    public JsonObject toJson() {
        JsonObject root = new JsonObject();
        if (parent != null) root.addProperty("parent", parent.getLocation().toString());
        if (!textures.isEmpty()) {
            JsonObject tex = new JsonObject();
            textures.forEach(tex::addProperty);
            root.add("textures", tex);
        }
        return root;
    }
}
