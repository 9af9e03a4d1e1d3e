/*
 * Queues the ancient urn feature for registration as misc:ancient_urn; the constructor runs only
 * when the registry event fires, not when this class loads.
 */
package org.galnetor.misc.worldgen;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MiscFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "misc");

    public static final RegistryObject<AncientUrnFeature> ANCIENT_URN = FEATURES.register("ancient_urn",
            AncientUrnFeature::new);
}
