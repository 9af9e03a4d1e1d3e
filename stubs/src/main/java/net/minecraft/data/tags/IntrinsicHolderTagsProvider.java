// Stand-in for Minecraft 1.20.1 net.minecraft.data.tags.IntrinsicHolderTagsProvider (SRG names, Forge constructor): tags filled with registry objects.
package net.minecraft.data.tags;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
    private final Function<T, ResourceKey<T>> keyExtractor;

    public IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, Function<T, ResourceKey<T>> keyExtractor, String modId, ExistingFileHelper existingFileHelper) {
        super(output, registryKey, lookupProvider, modId, existingFileHelper);
        this.keyExtractor = keyExtractor;
    }

    @Override
    protected IntrinsicTagAppender<T> m_206424_(TagKey<T> tag) {
        return new IntrinsicTagAppender<>(m_236451_(tag), keyExtractor);
    }

    public static class IntrinsicTagAppender<T> extends TagsProvider.TagAppender<T> {
        private final Function<T, ResourceKey<T>> keyExtractor;

        IntrinsicTagAppender(List<String> values, Function<T, ResourceKey<T>> keyExtractor) {
            super(values);
            this.keyExtractor = keyExtractor;
        }

        /**
         * Only the single-value add exists here; Minecraft's appender also takes several values in
         * one call.
         */
        public IntrinsicTagAppender<T> m_255245_(T value) {
            m_255204_(keyExtractor.apply(value));
            return this;
        }
    }
}
