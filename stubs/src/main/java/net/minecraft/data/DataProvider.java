// Stand-in for Minecraft 1.20.1 net.minecraft.data.DataProvider (SRG names): a data generator step writing JSON files.
package net.minecraft.data;

import com.google.common.hash.Hashing;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    CompletableFuture<?> m_213708_(CachedOutput output);

    String m_6055_();

    static CompletableFuture<?> m_253162_(CachedOutput output, JsonElement json, Path path) {
        // Writes at once, in key insertion order; vanilla writes asynchronously, sorts object keys
        // and only logs a failed save.
        try {
            byte[] data = (new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json) + "\n").getBytes(StandardCharsets.UTF_8);
            output.m_213871_(path, data, Hashing.sha1().hashBytes(data));
            return CompletableFuture.completedFuture(null);
        } catch (Exception e) {
            return CompletableFuture.failedFuture(e);
        }
    }

    @FunctionalInterface
    interface Factory<T extends DataProvider> {
        T create(PackOutput output);
    }
}
