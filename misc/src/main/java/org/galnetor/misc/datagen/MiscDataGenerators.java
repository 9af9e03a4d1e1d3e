/*
 * Runs on the mod event bus during data generation and registers the misc providers with the
 * generator: server data such as scroll tags, recipes, loot tables, block and item tags, worldgen
 * and damage type entries, and client assets for block states and item models. One
 * RegistrySetBuilder is shared by the datapack entries factory and the damage tags factory, and
 * the block tag provider feeds the item tag provider, so the order of registration matters.
 */
package org.galnetor.misc.datagen;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "misc", bus = Mod.EventBusSubscriber.Bus.MOD)
public class MiscDataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();
        // Filled inside the datapack factory below and then read by the damage tags factory, so
        // both must see this same instance.
        RegistrySetBuilder registryBuilder = new RegistrySetBuilder();

        generator.addProvider(event.includeServer(), new MiscScrollTagsProvider(generator.getPackOutput(),
                event.getLookupProvider(), event.getExistingFileHelper()));
        generator.addProvider(event.includeServer(), new MiscRecipeProvider(packOutput));
        generator.addProvider(event.includeServer(), MiscLootTableProvider.create(packOutput));

        generator.addProvider(event.includeClient(), new MiscBlockStateProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeClient(), new MiscItemModelProvider(packOutput, existingFileHelper));
        // Kept so its m_274426_ result can be handed to the item tag generator, which therefore
        // has to be added after it.
        MiscBlockTagGenerator blockTagGenerator = generator.addProvider(event.includeServer(),
                new MiscBlockTagGenerator(packOutput, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(),
                new MiscItemTagGenerator(packOutput, lookupProvider, blockTagGenerator.m_274426_(), existingFileHelper));

        // When invoked, the factory adds the worldgen and damage type bootstraps to the shared
        // builder, then emits them as datapack entries limited to the misc namespace.
        generator.addProvider(event.includeServer(), (DataProvider.Factory<DatapackBuiltinEntriesProvider>) pOutput -> {
            MiscWorldGenProvider.addToBuilder(registryBuilder);
            MiscDamageTypesProvider.makeProviders(registryBuilder);
            return new DatapackBuiltinEntriesProvider(pOutput, event.getLookupProvider(), registryBuilder, Set.of("misc"));
        });

        // Builds its lookup from the shared builder combined with the built-in registries, relying
        // on the previous factory having already added the damage types; registering this one
        // first would leave the damage keys out of the lookup.
        generator.addProvider(event.includeServer(), (DataProvider.Factory<MiscDamageTagsProvider>) pOutput -> new MiscDamageTagsProvider(pOutput,
                CompletableFuture.completedFuture(registryBuilder.m_255144_(RegistryAccess.m_206165_(BuiltInRegistries.f_257047_))),
                event.getExistingFileHelper()
        ));
    }
}
