// Stand-in for Minecraft 1.20.1 net.minecraft.core.HolderGetter (SRG names): finds registry holders by key.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;

public interface HolderGetter<T> {
    Optional<Holder.Reference<T>> m_254902_(ResourceKey<T> key);

}
