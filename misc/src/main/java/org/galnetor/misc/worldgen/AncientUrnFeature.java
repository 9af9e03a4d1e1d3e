/*
 * Places one randomly facing ancient urn in the column of the feature origin during world
 * generation. Where m_6042_().f_63856_() holds, it scans a height band and picks one valid spot
 * uniformly. Elsewhere it tries only the surface heightmap position. canPlace decides validity for
 * both paths.
 */
package org.galnetor.misc.worldgen;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

import org.galnetor.misc.blocks.AncientUrnBlock;
import org.galnetor.misc.blocks.MiscBlocks;

public class AncientUrnFeature extends Feature<NoneFeatureConfiguration> {
    public AncientUrnFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos origin = context.m_159777_();
        BlockPos target = null;

        if (world.m_6018_().m_6042_().f_63856_()) {
            int seen = 0;
            // The band is clamped to y 32..119 inside the world limits; with a floor of -64 and a
            // top of 320 it stays 32 to 119, since the loop stops below 120.
            int minY = Math.max(world.m_141937_() + 1, 32);
            int maxY = Math.min(world.m_151558_() - 2, 120);
            for (int y = minY; y < maxY; y++) {
                BlockPos candidate = new BlockPos(origin.m_123341_(), y, origin.m_123343_());
                if (canPlace(world, candidate)) {
                    seen++;
                    // Reservoir sampling: the k-th valid spot replaces the choice with chance 1/k,
                    // so with three valid spots each ends up chosen with chance 1/3 in a single
                    // pass.
                    if (random.m_188503_(seen) == 0) {
                        target = candidate;
                    }
                }
            }
        } else {
            BlockPos candidate = world.m_5452_(Heightmap.Types.WORLD_SURFACE_WG, origin);
            if (canPlace(world, candidate)) {
                target = candidate;
            }
        }

        // With no valid spot, nothing is placed and the feature reports failure.
        if (target == null) {
            return false;
        }

        BlockState urn = MiscBlocks.ANCIENT_URN.get().m_49966_()
                .m_61124_(AncientUrnBlock.FACING, net.minecraft.core.Direction.m_122407_(random.m_188503_(4)));
        return world.m_7731_(target, urn, 2);
    }

    /**
     * Needs three stacked air blocks from pos upward and a floor with a sturdy top face and no
     * fluid, which is neither of two excluded blocks nor in either of two excluded tags.
     */
    private boolean canPlace(WorldGenLevel world, BlockPos pos) {
        BlockState below = world.m_8055_(pos.m_7495_());
        return world.m_46859_(pos)
                && world.m_46859_(pos.m_7494_())
                && world.m_46859_(pos.m_6630_(2))
                && below.m_60783_(world, pos.m_7495_(), net.minecraft.core.Direction.UP)
                && below.m_60819_().m_76178_()
                && !below.m_60713_(Blocks.f_50752_)
                && !below.m_60713_(Blocks.f_50450_)
                && !below.m_204336_(BlockTags.f_13035_)
                && !below.m_204336_(BlockTags.f_13106_);
    }
}
