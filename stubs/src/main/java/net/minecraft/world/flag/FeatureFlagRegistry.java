// Stand-in for Minecraft 1.20.1 net.minecraft.world.flag.FeatureFlagRegistry (SRG names): the known feature flags.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    private final FeatureFlagSet allFlags;

    FeatureFlagRegistry(int flagCount) {
        this.allFlags = new FeatureFlagSet((1L << flagCount) - 1L);
    }

    public FeatureFlagSet m_247355_() {
        return allFlags;
    }
}
