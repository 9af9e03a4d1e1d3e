// Stand-in for Minecraft 1.20.1 net.minecraft.world.flag.FeatureFlags (SRG names): vanilla, bundle and trade_rebalance flags.
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final FeatureFlagRegistry f_244280_ = new FeatureFlagRegistry(3);
}
