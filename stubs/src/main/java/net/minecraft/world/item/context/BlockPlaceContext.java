// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.context.BlockPlaceContext (SRG names): where a block item places its block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    protected boolean f_43628_ = true;

    public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hitResult) {
        this(player.m_9236_(), player, hand, stack, hitResult);
    }

    public BlockPlaceContext(UseOnContext context) {
        this(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.m_43718_());
    }

    protected BlockPlaceContext(net.minecraft.world.level.Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hitResult) {
        super(level, player, hand, stack, hitResult);
        this.relativePos = hitResult.m_82425_().m_121945_(hitResult.m_82434_());
        // Unlike the game, this and m_7059_ ignore the held item, so slabs or snow layers it could
        // merge into are not replaceable.
        this.f_43628_ = level.m_8055_(hitResult.m_82425_()).m_247087_();
    }

    public BlockPos m_8083_() {
        return f_43628_ ? super.m_8083_() : relativePos;
    }

    public boolean m_7059_() {
        return f_43628_ || m_43725_().m_8055_(m_8083_()).m_247087_();
    }

    public boolean m_7058_() {
        return f_43628_;
    }
}
