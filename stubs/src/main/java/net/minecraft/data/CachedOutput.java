// Stand-in for Minecraft 1.20.1 net.minecraft.data.CachedOutput (SRG names): where data providers write their files.
package net.minecraft.data;

import com.google.common.hash.HashCode;
import java.io.IOException;
import java.nio.file.Path;

@FunctionalInterface
public interface CachedOutput {
    void m_213871_(Path path, byte[] data, HashCode hash) throws IOException;
}
