// Stand-in for Minecraft 1.20.1 net.minecraft.data.DataGenerator (with Forge's addProvider): runs the added providers into its output folder.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletionException;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();
    public final List<Path> written = new ArrayList<>();

    public DataGenerator(Path rootOutputFolder) {
        this.packOutput = new PackOutput(rootOutputFolder);
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    public <T extends DataProvider> T addProvider(boolean run, DataProvider.Factory<T> factory) {
        return addProvider(run, factory.create(packOutput));
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    public void run() throws IOException {
        // Every file is written on each run and the hash is ignored; vanilla skips files whose
        // cached hash is unchanged.
        CachedOutput output = (path, data, hash) -> {
            Files.createDirectories(path.getParent());
            Files.write(path, data);
            synchronized (written) {
                written.add(path);
            }
        };
        for (DataProvider provider : providers) {
            try {
                provider.m_213708_(output).join();
            } catch (CompletionException e) {
                throw new IOException("Data provider " + provider.m_6055_() + " failed", e.getCause());
            }
        }
    }
}
