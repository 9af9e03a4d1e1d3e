/*
 * Defines a client config spec holding one boolean setting, which defaults to true, inside a
 * single named section.
 */
package org.galnetor.misc.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class MiscClientConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> CENSORING;

    static {
        BUILDER.push("Configs for Legends Mod");
        CENSORING = BUILDER.comment("Censor Voice lines or keep them Uncensored")
                .define("Censor", true);
        BUILDER.pop();
        // The spec is built last, after the section is popped and CENSORING is defined, so the
        // finished spec includes it.
        SPEC = BUILDER.build();
    }
}
