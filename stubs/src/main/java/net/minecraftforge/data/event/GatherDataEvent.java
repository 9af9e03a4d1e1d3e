// Stand-in for Forge 47 net.minecraftforge.data.event.GatherDataEvent: asks mods to add their data providers to the generator.
package net.minecraftforge.data.event;

import java.nio.file.Path;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
    private final DataGenerator dataGenerator;
    private final DataGeneratorConfig config;
    private final ExistingFileHelper existingFileHelper;

    public GatherDataEvent(DataGenerator dataGenerator, DataGeneratorConfig config, ExistingFileHelper existingFileHelper) {
        this.dataGenerator = dataGenerator;
        this.config = config;
        this.existingFileHelper = existingFileHelper;
    }

    public DataGenerator getGenerator() {
        return dataGenerator;
    }

    public ExistingFileHelper getExistingFileHelper() {
        return existingFileHelper;
    }

    public CompletableFuture<HolderLookup.Provider> getLookupProvider() {
        return config.lookupProvider;
    }

    public boolean includeServer() {
        return config.server;
    }

    public boolean includeClient() {
        return config.client;
    }

    public boolean includeDev() {
        return config.dev;
    }

    public boolean includeReports() {
        return config.reports;
    }

    public static class DataGeneratorConfig {
        private final Set<String> mods;
        private final Path path;
        private final CompletableFuture<HolderLookup.Provider> lookupProvider;
        private final boolean server, client, dev, reports;

        /**
         * inputs, validate and flat are accepted but dropped here, whereas Forge's config keeps
         * them and uses them when it runs the generators.
         */
        public DataGeneratorConfig(Set<String> mods, Path path, Collection<Path> inputs, CompletableFuture<HolderLookup.Provider> lookupProvider,
                                   boolean server, boolean client, boolean dev, boolean reports, boolean validate, boolean flat) {
            this.mods = mods;
            this.path = path;
            this.lookupProvider = lookupProvider;
            this.server = server;
            this.client = client;
            this.dev = dev;
            this.reports = reports;
        }

        public Set<String> getMods() {
            return mods;
        }

        public Path getPath() {
            return path;
        }
    }
}
