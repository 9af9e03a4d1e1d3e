// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.levelgen.feature.Feature (SRG names): a world-gen feature placed through a context.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    public Feature(Codec<FC> codec) {
    }

    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
