/*
 * Registers the undead legionnaire with the JEI-adjacent JER mob registry at most once per run. It
 * builds an entity in the level supplied by the JER API, maps it to the mod's undead_legionnaire
 * loot table and commits the change.
 */
package org.galnetor.misc.compat.jer;

import jeresources.api.IJERAPI;
import jeresources.compatibility.api.JERAPI;

import net.minecraft.resources.ResourceLocation;

import org.galnetor.misc.data.core.MISC;
import org.galnetor.misc.entities.MiscEntities;
import org.galnetor.misc.entities.livingentities.UndeadLegionnaireEntity;

public final class MiscJERCompat {
    private static boolean registered;

    public static void registerMobDrops() {
        if (registered) return;
        IJERAPI api = JERAPI.getInstance();
        UndeadLegionnaireEntity legionnaire = MiscEntities.UNDEAD_LEGIONNAIRE.get().m_20615_(api.getLevel());
        // The entity factory may give null here, in which case the flag stays false and a later
        // call tries again.
        if (legionnaire == null) return;
        api.getMobRegistry().register(legionnaire, new ResourceLocation(MISC.MOD_ID, "entities/undead_legionnaire"));
        JERAPI.commit(false);
        registered = true;
    }

    private MiscJERCompat() {
    }
}
