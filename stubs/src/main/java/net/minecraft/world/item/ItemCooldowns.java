// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.ItemCooldowns (SRG names): per-item cooldowns counted in ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, int[]> cooldowns = new HashMap<>();
    private int tickCount;

    public boolean m_41519_(Item item) {
        return m_41521_(item, 0.0F) > 0.0F;
    }

    public float m_41521_(Item item, float partialTick) {
        int[] c = cooldowns.get(item);
        if (c == null) return 0.0F;
        return Math.max(0.0F, (c[1] - (tickCount + partialTick)) / (c[1] - c[0]));
    }

    public void m_41518_() {
        tickCount++;
        cooldowns.values().removeIf(c -> c[1] <= tickCount);
    }

    /**
     * No cooldown start or end hook runs in this stub, unlike Minecraft, which calls one here and
     * on expiry.
     */
    public void m_41524_(Item item, int ticks) {
        cooldowns.put(item, new int[]{tickCount, tickCount + ticks});
    }

    public void m_41527_(Item item) {
        cooldowns.remove(item);
    }
}
