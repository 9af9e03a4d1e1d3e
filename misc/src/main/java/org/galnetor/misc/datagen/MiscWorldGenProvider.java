/*
 * Supplies the datapack registry entries that make an ancient urn feature generate: a configured
 * feature, a placed feature pointing at it, and a Forge biome modifier adding that placed feature
 * to biomes in the "misc:has_greek_urn" tag. addToBuilder registers the three entries on a
 * RegistrySetBuilder, and the provider writes what its builder holds for the "misc" namespace.
 * Later entries find earlier ones by the shared keys declared here.
 */
package org.galnetor.misc.datagen;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

import org.galnetor.misc.worldgen.MiscFeatures;

public class MiscWorldGenProvider extends DatapackBuiltinEntriesProvider {

    /**
     * Starts empty and is passed on as is, so the urn entries reach this provider only when
     * addToBuilder has been called with BUILDER before generation runs.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder();

    public MiscWorldGenProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, BUILDER, Set.of("misc"));
    }

    /**
     * The configured and placed features share the path "ancient_urn" but sit in different
     * registries, so their keys do not collide.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> ANCIENT_URN_CONFIGURED = ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("misc", "ancient_urn"));
    public static final ResourceKey<PlacedFeature> ANCIENT_URN_PLACED = ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("misc", "ancient_urn"));
    public static final ResourceKey<BiomeModifier> ADD_ANCIENT_URN = ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("misc", "add_ancient_urn"));

    /**
     * Each step fetches what it references through the bootstrap context by key: the placed
     * feature needs ANCIENT_URN_CONFIGURED, and the biome modifier needs ANCIENT_URN_PLACED and
     * the biome tag. Placement keeps a 1 in 32 chance per attempt, moves to a random x and z
     * within the chunk, then drops the position unless its biome allows the feature. The feature
     * takes no configuration.
     */
    public static void addToBuilder(RegistrySetBuilder builder) {
        builder.m_254916_(Registries.f_256911_, context -> context.m_255272_(ANCIENT_URN_CONFIGURED,
                        new ConfiguredFeature<>(MiscFeatures.ANCIENT_URN.get(), NoneFeatureConfiguration.f_67816_)))
                .m_254916_(Registries.f_256988_, context -> context.m_255272_(ANCIENT_URN_PLACED,
                        new PlacedFeature(context.m_255420_(Registries.f_256911_).m_255043_(ANCIENT_URN_CONFIGURED),
                                List.of(RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), BiomeFilter.m_191561_()))))
                .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, context -> context.m_255272_(ADD_ANCIENT_URN,
                        new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                                context.m_255420_(Registries.f_256952_).m_254956_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("misc", "has_greek_urn"))),
                                HolderSet.m_205809_(context.m_255420_(Registries.f_256988_).m_255043_(ANCIENT_URN_PLACED)),
                                GenerationStep.Decoration.SURFACE_STRUCTURES)));
    }
}
