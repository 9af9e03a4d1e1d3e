// Stand-in for Minecraft 1.20.1 net.minecraft.core.HolderSet (SRG names): a list of holders, or the members of a tag.
package net.minecraft.core;

import java.util.List;
import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
    @SafeVarargs
    static <T> HolderSet<T> m_205809_(Holder<T>... contents) {
        return new Direct<>(List.of(contents));
    }

    record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {
    }

    record Named<T>(TagKey<T> key) implements HolderSet<T> {
    }
}
