// Stand-in for Forge 47 net.minecraftforge.common.data.DatapackBuiltinEntriesProvider: writes the mod's entries of a RegistrySetBuilder (damage types, features, biome modifiers) as datapack JSON.
package net.minecraftforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageEffects;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DeathMessageType;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.builder = datapackEntriesBuilder;
        this.modIds = modIds;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        return registries.thenCompose(base -> {
            HolderLookup.Provider patched = builder.m_255144_(base instanceof RegistryAccess access ? access : RegistryAccess.m_206165_(BuiltInRegistries.f_257047_));
            List<CompletableFuture<?>> writes = new ArrayList<>();
            // Only these four registries are written here; Forge's provider writes every datapack
            // registry in the builder, encoding each entry with its registry codec.
            write(cache, patched, Registries.f_268580_, "damage_type", writes);
            write(cache, patched, Registries.f_256911_, "worldgen/configured_feature", writes);
            write(cache, patched, Registries.f_256988_, "worldgen/placed_feature", writes);
            write(cache, patched, ForgeRegistries.Keys.BIOME_MODIFIERS, "forge/biome_modifier", writes);
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    private <T> void write(CachedOutput cache, HolderLookup.Provider patched, ResourceKey<? extends Registry<? extends T>> key, String kind, List<CompletableFuture<?>> writes) {
        PackOutput.PathProvider paths = output.m_245269_(PackOutput.Target.DATA_PACK, kind);
        patched.<T>m_254861_(key).ifPresent(lookup -> lookup.m_214062_().forEach(holder -> {
            ResourceLocation id = holder.m_205785_().m_135782_();
            if (modIds.contains(id.m_135827_())) writes.add(DataProvider.m_253162_(cache, toJson(holder.m_203334_()), paths.m_245731_(id)));
        }));
    }

    private static JsonElement toJson(Object value) {
        if (value instanceof DamageType type) return damageType(type);
        JsonObject json = new JsonObject();
        if (value instanceof ConfiguredFeature<?, ?> feature) {
            json.addProperty("type", BuiltInRegistries.FEATURE.m_7981_(feature.f_65377_()).toString());
            // The feature's configuration is written as an empty object, unlike Forge, which
            // encodes it with the feature's codec.
            json.add("config", new JsonObject());
        } else if (value instanceof PlacedFeature placed) {
            json.add("feature", holder(placed.f_191775_()));
            JsonArray placement = new JsonArray();
            placed.f_191776_().forEach(modifier -> placement.add(modifier.toJson()));
            json.add("placement", placement);
        } else if (value instanceof ForgeBiomeModifiers.AddFeaturesBiomeModifier modifier) {
            json.addProperty("type", "forge:add_features");
            json.add("biomes", holders(modifier.biomes()));
            json.add("features", holders(modifier.features()));
            json.addProperty("step", modifier.step().name().toLowerCase(Locale.ROOT));
        }
        return json;
    }

    private static JsonElement holder(Holder<?> holder) {
        // A holder with no registry key throws here, where the real codec writes such a direct
        // holder inline.
        return new JsonPrimitive(holder.m_203543_().orElseThrow().m_135782_().toString());
    }

    private static JsonElement holders(HolderSet<?> set) {
        if (set instanceof HolderSet.Named<?> named) return new JsonPrimitive("#" + named.key().location());
        JsonArray list = new JsonArray();
        ((HolderSet.Direct<?>) set).contents().forEach(holder -> list.add(holder(holder)));
        return list;
    }

    private static JsonObject damageType(DamageType type) {
        JsonObject json = new JsonObject();
        json.addProperty("message_id", type.msgId());
        json.addProperty("scaling", type.scaling().m_7912_());
        json.addProperty("exhaustion", type.exhaustion());
        if (type.effects() != DamageEffects.HURT) json.addProperty("effects", type.effects().m_7912_());
        if (type.deathMessageType() != DeathMessageType.DEFAULT) json.addProperty("death_message_type", type.deathMessageType().m_7912_());
        return json;
    }

    @Override
    public String m_6055_() {
        return "Registries";
    }
}
