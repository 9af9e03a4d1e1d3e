// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.enchantment.EnchantmentHelper (SRG names): enchantment levels of stacks and hit hooks.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        if (stack.m_41619_() || stack.m_41783_() == null) return map;
        ListTag list = stack.m_41783_().m_128437_("Enchantments", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            Enchantment e = Enchantments.BY_ID.get(new ResourceLocation(entry.m_128461_("id")));
            if (e != null) map.put(e, entry.m_128451_("lvl"));
        }
        return map;
    }

    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        return m_44831_(stack).getOrDefault(enchantment, 0);
    }

    /**
     * Only user's main-hand item is read; Minecraft runs this over every item user has equipped,
     * plus the main-hand item of an attacking player.
     */
    public static void m_44823_(LivingEntity user, Entity attacker) {
        if (user != null && attacker != null) m_44831_(user.m_21205_()).forEach((e, lvl) -> e.m_7675_(user, attacker, lvl));
    }

    public static void m_44896_(LivingEntity user, Entity target) {
        if (user != null && target != null) m_44831_(user.m_21205_()).forEach((e, lvl) -> e.m_7677_(user, target, lvl));
    }
}
