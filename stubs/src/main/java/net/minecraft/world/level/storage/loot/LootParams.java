// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.storage.loot.LootParams (SRG names): what a loot roll is given (level, tool, luck).
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;

public class LootParams {
    private final ServerLevel level;
    private final ItemStack tool;
    private final float luck;

    public LootParams(ServerLevel level, ItemStack tool) {
        this(level, tool, 0.0F);
    }

    public LootParams(ServerLevel level, ItemStack tool, float luck) {
        this.level = level;
        // Minecraft keeps the tool as an optional parameter that may be absent; this stub swaps
        // null for the empty stack.
        this.tool = tool == null ? ItemStack.f_41583_ : tool;
        this.luck = luck;
    }

    public ServerLevel m_287258_() {
        return level;
    }

    public float m_287239_() {
        return luck;
    }

    public ItemStack tool() {
        return tool;
    }
}
