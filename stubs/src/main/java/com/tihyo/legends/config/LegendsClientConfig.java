// Stand-in for Legends com.tihyo.legends.config.LegendsClientConfig: Legends' client config (suit skin type).
package com.tihyo.legends.config;

import com.tihyo.legends.client.renders.settings.SuitSkinType;
import net.minecraftforge.common.ForgeConfigSpec;

public class LegendsClientConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec.ConfigValue<String> SKIN_TYPE = BUILDER.define("skinType", SuitSkinType.PLAYER.name());
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
