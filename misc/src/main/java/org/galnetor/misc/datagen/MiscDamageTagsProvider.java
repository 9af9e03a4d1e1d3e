/*
 * Damage type tag provider for the misc namespace that files the mod's saber and sonic damage
 * types under tags from the Legends core and under the mod's own ZSABER tag.
 */
package org.galnetor.misc.datagen;

import com.tihyo.legends.core.LegendsDamageTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.DamageTypeTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.galnetor.misc.data.core.MiscDamageTags;
import org.galnetor.misc.data.core.MiscDamageTypes;
import org.jetbrains.annotations.Nullable;

public class MiscDamageTagsProvider extends DamageTypeTagsProvider {
    public MiscDamageTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "misc", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        // Each line starts from a tag key with m_206424_ and chains m_255204_ once per damage type
        // key; the AOE, plain and projectile saber types go to the matching Legends tags,
        // SONIC_PROJECTILE also joins PROJECTILE, and plain SONIC gets no tag here.
        this.m_206424_(LegendsDamageTags.AOE).m_255204_(MiscDamageTypes.ZSABER_AOE);
        this.m_206424_(LegendsDamageTags.PHYSICAL).m_255204_(MiscDamageTypes.ZSABER);
        this.m_206424_(LegendsDamageTags.PROJECTILE).m_255204_(MiscDamageTypes.ZSABER_PROJECTILE).m_255204_(MiscDamageTypes.SONIC_PROJECTILE);
        // MiscDamageTags.ZSABER gathers all three saber variants under a single tag.
        this.m_206424_(MiscDamageTags.ZSABER).m_255204_(MiscDamageTypes.ZSABER_PROJECTILE).m_255204_(MiscDamageTypes.ZSABER_AOE).m_255204_(MiscDamageTypes.ZSABER);
    }
}
