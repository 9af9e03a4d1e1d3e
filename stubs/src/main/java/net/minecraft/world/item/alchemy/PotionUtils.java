// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.alchemy.PotionUtils (SRG names): the potion stored in a stack's tag.
package net.minecraft.world.item.alchemy;

import java.util.Map;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        Potions.BY_ID.entrySet().stream().filter(e -> e.getValue() == potion).map(Map.Entry::getKey)
                .findFirst().ifPresent(id -> stack.m_41784_().m_128359_("Potion", id));
        return stack;
    }

    public static Potion m_43579_(ItemStack stack) {
        return stack.m_41783_() == null ? null : Potions.BY_ID.get(stack.m_41783_().m_128461_("Potion"));
    }
}
