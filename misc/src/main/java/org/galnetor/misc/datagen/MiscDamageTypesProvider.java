/*
 * Defines the mod's five damage types for the generated datapack entries. makeProviders hooks
 * bootstrap into a RegistrySetBuilder under Registries.f_268580_, and bootstrap registers each key
 * through one of two register overloads, both building a DamageType with scaling NEVER.
 */
package org.galnetor.misc.datagen;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageEffects;
import net.minecraft.world.damagesource.DamageScaling;
import net.minecraft.world.damagesource.DamageType;

import org.galnetor.misc.data.core.MiscDamageTypes;

public class MiscDamageTypesProvider {
    public static void makeProviders(RegistrySetBuilder registrySetBuilder) {
        registrySetBuilder.m_254916_(Registries.f_268580_, MiscDamageTypesProvider::bootstrap);
    }

    /**
     * Every type uses 0.1 exhaustion and HURT effects; the projectile and AOE variants reuse the
     * message id taken from their base key, ZSABER or SONIC, via m_135782_ and m_135815_, so they
     * share that base type's message text.
     */
    public static void bootstrap(BootstapContext<DamageType> bootstapContext) {
        register(bootstapContext, MiscDamageTypes.ZSABER, 0.1F, DamageEffects.HURT);
        register(bootstapContext, MiscDamageTypes.ZSABER_PROJECTILE, 0.1F, DamageEffects.HURT,
                MiscDamageTypes.ZSABER.m_135782_().m_135815_());
        register(bootstapContext, MiscDamageTypes.ZSABER_AOE, 0.1F, DamageEffects.HURT,
                MiscDamageTypes.ZSABER.m_135782_().m_135815_());
        register(bootstapContext, MiscDamageTypes.SONIC, 0.1F, DamageEffects.HURT);
        register(bootstapContext, MiscDamageTypes.SONIC_PROJECTILE, 0.1F, DamageEffects.HURT,
                MiscDamageTypes.SONIC.m_135782_().m_135815_());
    }

    /**
     * Used when a variant should borrow another type's message id instead of deriving one from its
     * own key.
     */
    private static void register(BootstapContext<DamageType> bootstapContext, ResourceKey<DamageType> key, float exhaustion, DamageEffects damageEffects, String msgId) {
        bootstapContext.m_255272_(key, new DamageType(msgId, DamageScaling.NEVER, exhaustion, damageEffects));
    }

    /**
     * The message id is derived from the registered key itself through m_135782_ and m_135815_.
     */
    private static void register(BootstapContext<DamageType> bootstapContext, ResourceKey<DamageType> key, float exhaustion, DamageEffects damageEffects) {
        bootstapContext.m_255272_(key, new DamageType(key.m_135782_().m_135815_(), DamageScaling.NEVER, exhaustion, damageEffects));
    }
}
