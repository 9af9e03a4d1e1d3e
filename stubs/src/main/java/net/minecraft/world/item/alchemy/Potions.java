// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.alchemy.Potions (SRG names): vanilla potions by id.
package net.minecraft.world.item.alchemy;

import java.util.LinkedHashMap;
import java.util.Map;

public class Potions {
    /**
     * Only two ids here; the game registers every vanilla potion.
     */
    public static final Map<String, Potion> BY_ID = new LinkedHashMap<>();
    public static final Potion f_43592_ = register("strong_strength", "strength");
    public static final Potion f_43614_ = register("strong_swiftness", "swiftness");

    private static Potion register(String id, String name) {
        Potion potion = new Potion(name);
        BY_ID.put("minecraft:" + id, potion);
        return potion;
    }
}
