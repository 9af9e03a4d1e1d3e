// Stand-in for Forge 47 net.minecraftforge.common.data.DatapackBuiltinEntriesProvider: writes the mod's entries of a RegistrySetBuilder (damage types) as datapack JSON.
package net.minecraftforge.common.data;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageEffects;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DeathMessageType;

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
            PackOutput.PathProvider paths = output.m_245269_(PackOutput.Target.DATA_PACK, "damage_type");
            List<CompletableFuture<?>> writes = new ArrayList<>();
            patched.m_254861_(Registries.f_268580_).ifPresent(lookup -> lookup.m_214062_().forEach(holder -> {
                ResourceLocation id = holder.m_205785_().m_135782_();
                if (modIds.contains(id.m_135827_())) writes.add(DataProvider.m_253162_(cache, damageType(holder.m_203334_()), paths.m_245731_(id)));
            }));
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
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
