// Stand-in for Forge 47 net.minecraftforge.common.world.ForgeBiomeModifiers: the add-features biome modifier.
package net.minecraftforge.common.world;

import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ForgeBiomeModifiers {
    /**
     * This record adds no features, unlike Forge's.
     */
    public record AddFeaturesBiomeModifier(HolderSet<Biome> biomes, HolderSet<PlacedFeature> features, GenerationStep.Decoration step) implements BiomeModifier {
    }
}
