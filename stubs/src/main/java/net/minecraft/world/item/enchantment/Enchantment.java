// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.enchantment.Enchantment (SRG names): an enchantment and its hit hooks.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Enchantment {
    private final int maxLevel;

    /**
     * Max level is passed in. In Minecraft the base returns 1 and subclasses override it.
     */
    protected Enchantment(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public int m_6586_() {
        return maxLevel;
    }

    public void m_7677_(LivingEntity attacker, Entity target, int level) {
    }

    public void m_7675_(LivingEntity user, Entity attacker, int level) {
    }
}
