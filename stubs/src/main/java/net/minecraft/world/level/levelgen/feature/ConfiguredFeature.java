// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.levelgen.feature.ConfiguredFeature (SRG names): a feature with its configuration.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F f_65377_, FC f_65378_) {
}
