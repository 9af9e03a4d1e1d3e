/*
 * Builds the server-side config spec whose values tune the legionnaire encounters and the urns.
 * Every key is defined between a push and a pop, so all of them live under one kratos section, and
 * SPEC is built only after the pop. The static fields are filled in the same static block, so any
 * class touching them forces the whole spec to be built first.
 */
package org.galnetor.misc.config;

import net.minecraftforge.common.ForgeConfigSpec;

public final class MiscServerConfig {
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.DoubleValue LEGIONNAIRE_HEALTH;
    public static final ForgeConfigSpec.DoubleValue LEGIONNAIRE_DAMAGE;
    public static final ForgeConfigSpec.DoubleValue URN_LEGIONNAIRE_CHANCE;
    public static final ForgeConfigSpec.BooleanValue URN_AMBUSHES;
    public static final ForgeConfigSpec.IntValue REINFORCEMENT_SECONDS;
    public static final ForgeConfigSpec.IntValue REINFORCEMENT_LIMIT;
    public static final ForgeConfigSpec.IntValue LOCAL_LEGIONNAIRE_CAP;
    public static final ForgeConfigSpec.BooleanValue RENEW_URNS;
    public static final ForgeConfigSpec.IntValue URN_RENEWAL_MINUTES;
    public static final ForgeConfigSpec.IntValue URNS_PER_REGION;

    static {
        var b = new ForgeConfigSpec.Builder();
        // Keys defined after this call are nested under the kratos section until the pop.
        b.push("kratos");
        // The allowed range 0 to 1 makes this a probability, and the default of 0.5 means half of
        // the broken urns summon right away.
        URN_LEGIONNAIRE_CHANCE = b.comment("Chance of an immediate legionnaire when an urn is broken. Failed summons can leave a delayed ambush.").defineInRange("urnLegionnaireChance", 0.50D, 0D, 1D);
        URN_AMBUSHES = b.comment("Urns without an immediate summon can attract up to three non-summoning legionnaires over two minutes.").define("urnAmbushes", true);
        // Health and damage are the only numeric keys defined with no comment, so the generated
        // file lists just their names and ranges.
        LEGIONNAIRE_HEALTH = b.defineInRange("legionnaireHealth", 800D, 40D, 10000D);
        LEGIONNAIRE_DAMAGE = b.defineInRange("legionnaireAttackDamage", 48D, 1D, 500D);
        REINFORCEMENT_SECONDS = b.comment("Seconds of combat before each reinforcement wave.").defineInRange("reinforcementSeconds", 45, 10, 600);
        REINFORCEMENT_LIMIT = b.comment("Lifetime reinforcement budget per original legionnaire. Reinforcements cannot summon.").defineInRange("reinforcementsPerLeader", 4, 0, 12);
        // The cap must be at least 1, so a setting of zero is outside the spec's range.
        LOCAL_LEGIONNAIRE_CAP = b.comment("Maximum live legionnaires within 64 blocks of an encounter, including urn spawns.").defineInRange("localLegionnaireCap", 6, 1, 24);
        RENEW_URNS = b.define("renewUrns", true);
        // With the default of 30, a region waits 30 minutes plus up to another 30 of random delay,
        // so between 30 and 60 minutes.
        URN_RENEWAL_MINUTES = b.comment("Renewal interval per visited 128x128 region, plus up to the same random delay. Uses server ticks; saved across restarts.").defineInRange("urnRenewalMinutes", 30, 1, 1440);
        URNS_PER_REGION = b.comment("Renewal stops while this many urns exist in the region. Only loaded chunks are inspected or changed.").defineInRange("renewedUrnsPerRegion", 2, 1, 16);
        b.pop();
        // Built only after pop closes the section, so the finished spec holds every key defined
        // above.
        SPEC = b.build();
    }

    private MiscServerConfig() {
    }
}
