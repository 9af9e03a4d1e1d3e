// Stand-in for Forge 47 net.minecraftforge.common.data.ExistingFileHelper: checks that referenced resources exist (packs, classpath, generated; vanilla assumed present).
package net.minecraftforge.common.data;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    private final List<Path> packs;
    private final boolean enable;
    private final Set<String> generated = ConcurrentHashMap.newKeySet();

    /**
     * existingMods, assetIndex and assetsDir are ignored; Forge uses them to find mod and vanilla
     * resources.
     */
    public ExistingFileHelper(Collection<Path> existingPacks, Set<String> existingMods, boolean enable, String assetIndex, File assetsDir) {
        this.packs = List.copyOf(existingPacks);
        this.enable = enable;
    }

    public boolean isEnabled() {
        return enable;
    }

    private static String path(ResourceLocation loc, ResourceType type) {
        return type.packFolder() + "/" + loc.m_135827_() + "/" + type.prefix() + "/" + loc.m_135815_() + type.suffix();
    }

    public boolean exists(ResourceLocation loc, ResourceType type) {
        String path = path(loc, type);
        // Every minecraft location counts as present, without Forge's lookup.
        return !enable || "minecraft".equals(loc.m_135827_()) || generated.contains(path)
                || packs.stream().anyMatch(p -> Files.exists(p.resolve(path)))
                || Thread.currentThread().getContextClassLoader().getResource(path) != null;
    }

    public void trackGenerated(ResourceLocation loc, ResourceType type) {
        generated.add(path(loc, type));
    }

    public record ResourceType(String packFolder, String suffix, String prefix) {
    }
}
