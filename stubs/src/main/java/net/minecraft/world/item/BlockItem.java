// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.BlockItem (SRG names): places its block into the level.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        f_41373_.put(block, this);
    }

    public Block m_40614_() {
        return block;
    }

    public InteractionResult m_6225_(UseOnContext context) {
        return m_40576_(new BlockPlaceContext(context));
    }

    public InteractionResult m_40576_(BlockPlaceContext context) {
        if (!context.m_7059_()) return InteractionResult.FAIL;
        BlockState state = block.m_5573_(context);
        Level level = context.m_43725_();
        // There is no check for entities in the way, no placed hook on the block and no place
        // sound, all of which Minecraft's place has.
        if (state == null || !level.m_7731_(context.m_8083_(), state, 11)) return InteractionResult.FAIL;
        Player player = context.m_43723_();
        if (player == null || !player.m_7500_()) context.m_43722_().m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }

    public String m_5524_() {
        return block.m_7705_();
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        block.m_5871_(stack, level, tooltip, flag);
    }
}
