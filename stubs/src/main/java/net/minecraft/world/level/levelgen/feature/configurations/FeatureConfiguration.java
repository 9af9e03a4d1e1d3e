// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration (SRG names): a feature's configuration.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
