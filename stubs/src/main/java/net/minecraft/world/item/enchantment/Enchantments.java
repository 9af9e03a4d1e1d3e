// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.enchantment.Enchantments (SRG names): vanilla enchantments by id.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class Enchantments {
    /**
     * Holds only two, unlike the game, so key gives null for any other.
     */
    public static final Map<ResourceLocation, Enchantment> BY_ID = new LinkedHashMap<>();
    public static final Enchantment f_44987_ = register("fortune", new Enchantment(3));
    public static final Enchantment f_44985_ = register("silk_touch", new Enchantment(1));

    private static Enchantment register(String id, Enchantment enchantment) {
        BY_ID.put(new ResourceLocation("minecraft", id), enchantment);
        return enchantment;
    }

    public static ResourceLocation key(Enchantment enchantment) {
        return BY_ID.entrySet().stream().filter(e -> e.getValue() == enchantment).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
