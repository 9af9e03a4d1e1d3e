// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.storage.loot.LootContext (SRG names): level, random, tool and luck of one roll.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public class LootContext {
    private final LootParams params;
    private final RandomSource random;

    public LootContext(LootParams params, RandomSource random) {
        this.params = params;
        this.random = random;
    }

    public RandomSource m_230907_() {
        return random;
    }

    public ServerLevel m_78952_() {
        return params.m_287258_();
    }

    public float m_78945_() {
        return params.m_287239_();
    }

    /**
     * Minecraft's LootContext has no such getter: it reads the tool as an optional parameter,
     * which can be null, whereas here an empty stack takes its place.
     */
    public ItemStack tool() {
        return params.tool();
    }
}
