/*
 * Defines a directional urn block whose outline follows its facing, takes offerings when clicked
 * with a held item, and punishes players who break it. Placement, rotation and mirroring all go
 * through the single FACING property, and the outline shape is picked from that facing's axis.
 * Clicking with LegendsItems.ETHEREAN in the main hand hands the player and urn position to
 * GodOfWarOffering on the server. Breaking it on the server runs a chain of guards, then either
 * summons an undead legionnaire at once or falls back to UrnAmbushes.disturb.
 */
package org.galnetor.misc.blocks;

import com.tihyo.legends.items.LegendsItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.galnetor.misc.blocks.entity.AncientUrnBlockEntity;
import org.galnetor.misc.config.MiscServerConfig;
import org.galnetor.misc.crafting.GodOfWarOffering;
import org.galnetor.misc.entities.MiscEntities;
import org.galnetor.misc.entities.livingentities.UndeadLegionnaireEntity;
import org.galnetor.misc.worldgen.UrnAmbushes;

/**
 * An urn that accepts offerings and may spawn an undead legionnaire or an ambush when broken.
 */
public class AncientUrnBlock extends BaseEntityBlock {
    /**
     * FACING is added to the state definition in m_7926_ and is the only state property, driving
     * shape selection, placement, rotation and mirroring.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Coordinates are in 0..16 block-pixel space; both shapes share the same 8x15x8 body and
     * differ only in the handle box, which here runs the full width along x at z 7..9.
     */
    private static final VoxelShape NORTH_SHAPE = Shapes.m_83110_(
            Block.m_49796_(4.0 /*(0,0,0): x*/, 0.0 /*(0,0,0): y*/, 4.0 /*(0,0,0): z*/, 12.0 /*(16,16,16): x*/, 15.0 /*(16,16,16): y*/, 12.0 /*(16,16,16): z*/), //Body shape: block space
            Block.m_49796_(0.0 /*(0,0,0): x*/, 7.0 /*(0,0,0): y*/, 7.0 /*(0,0,0): z*/, 16.0 /*(16,16,16): x*/, 15.0 /*(16,16,16): y*/, 9.0 /*(16,16,16): z*/)); //Handle shape: block space
    /**
     * Same body as NORTH_SHAPE, with the handle box turned to run the full depth along z at x
     * 7..9.
     */
    private static final VoxelShape EAST_SHAPE = Shapes.m_83110_(
            Block.m_49796_(4.0 /*(0,0,0): x*/, 0.0 /*(0,0,0): y*/, 4.0 /*(0,0,0): z*/, 12.0 /*(16,16,16): x*/, 15.0 /*(16,16,16): y*/, 12.0 /*(16,16,16): z*/), //Body shape: block space
            Block.m_49796_(7.0 /*(0,0,0): x*/, 7.0 /*(0,0,0): y*/, 0.0 /*(0,0,0): z*/, 9.0 /*(16,16,16): x*/, 15.0 /*(16,16,16): y*/, 16.0 /*(16,16,16): z*/)); //Handle shape: block space

    public AncientUrnBlock() {
        // PushReaction.DESTROY makes a piston break the urn instead of moving it, so the urn never
        // changes position that way.
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_271197_)
                .m_60978_(0.5f)
                .m_60955_()
                .m_278166_(PushReaction.DESTROY));

        // Urns without an explicit facing, such as the default state, face north.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each urn gets its own block entity, which the animated render shape below relies on.
        return new AncientUrnBlockEntity(pos, state);
    }
    public RenderShape m_7514_(BlockState p_48243_) {
        // ENTITYBLOCK_ANIMATED leaves drawing to a block entity renderer instead of a static block
        // model.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // States facing along the X axis (east or west) get EAST_SHAPE; north and south both get
        // NORTH_SHAPE, because the handle only needs two orientations.
        return state.m_61143_(FACING).m_122434_() == Direction.Axis.X ? EAST_SHAPE : NORTH_SHAPE;
    }

    @Override
    public void m_5871_(ItemStack stack, BlockGetter level, List<Component> tooltip, TooltipFlag flag) {
        // The four tooltip lines are translation keys, added in a fixed order and resolved by the
        // client language files.
        tooltip.add(Component.m_237115_("tooltip.misc.urn_offering"));
        tooltip.add(Component.m_237115_("tooltip.misc.urn_cost_1"));
        tooltip.add(Component.m_237115_("tooltip.misc.urn_cost_2"));
        tooltip.add(Component.m_237115_("tooltip.misc.urn_cost_3"));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        return m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
    }
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }
    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }
    @Override
    public BlockState m_6943_(BlockState p_54133_, Mirror p_54134_) {
        // Mirroring is turned into a Rotation from the current facing and sent through m_6843_, so
        // both transforms share one code path.
        return m_6843_(p_54133_, p_54134_.m_54846_(p_54133_.m_61143_(FACING)));
    }
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only the main hand counts, so holding the offering item in the off hand falls through to
        // PASS.
        if (hand == InteractionHand.MAIN_HAND && player.m_21120_(hand).m_150930_(LegendsItems.ETHEREAN.get())) {
            // The offering itself runs only for a ServerPlayer, so the client never applies its
            // effects.
            if (player instanceof ServerPlayer serverPlayer) {
                GodOfWarOffering.offer(serverPlayer, pos);
            }
            // Both sides return a result derived from the same level flag instead of PASS, so the
            // click is reported the same way on client and server even though only the server
            // acts.
            return InteractionResult.m_19078_(level.f_46443_);
        }
        return InteractionResult.PASS;
    }
    @Override
    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
        // The base break handling runs first, so the early returns below never skip it.
        super.m_6240_(level, player, pos, state, blockEntity, tool);
        // Every guard below only blocks the legionnaire and ambush; the urn is still broken.
        if (!(level instanceof ServerLevel server)) return;
        if (player.m_7500_() || player.m_5833_()) return;
        if (server.m_46791_() == Difficulty.PEACEFUL) return;
        // Both game rules must be enabled; if either is off, nothing is spawned.
        if (!server.m_46469_().m_46207_(GameRules.f_46136_)) return;
        if (!server.m_46469_().m_46207_(GameRules.f_46134_)) return;
        // For example, with a configured chance of 0.25 a roll of 0.1 tries an immediate summon,
        // while a roll of 0.6 goes straight to the ambush.
        if (server.f_46441_.m_188500_() < MiscServerConfig.URN_LEGIONNAIRE_CHANCE.get()) {
            // A failed summon falls through to the ambush, so a low roll in a cramped spot still
            // disturbs the urn.
            if (summonImmediately(server, pos, player)) return;
        }
        UrnAmbushes.disturb(server, pos, player);
    }

    private boolean summonImmediately(ServerLevel server, BlockPos pos, Player player) {
        // The space check runs before the entity is created, so an urn with no room for a
        // legionnaire costs no entity construction.
        if (!UndeadLegionnaireEntity.hasRoomForLegionnaire(server, pos)) return false;
        UndeadLegionnaireEntity legionnaire = MiscEntities.UNDEAD_LEGIONNAIRE.get().m_20615_(server);
        // Each false return means nothing was added to the level, which tells the caller to use
        // the ambush instead.
        if (legionnaire == null) return false;
        // The legionnaire is centred on the urn's block column at the urn's own height, with a
        // random yaw from 0 to 360 degrees.
        legionnaire.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5,
                server.f_46441_.m_188501_() * 360.0f, 0f);
        // If this level check fails, the created entity is simply dropped and never added.
        if (!server.m_45786_(legionnaire)) return false;
        // The spawn is finished as TRIGGERED, using the local difficulty at the urn's position.
        legionnaire.m_6518_(server, server.m_6436_(pos), MobSpawnType.TRIGGERED, null, null);
        // The breaking player becomes the target straight away, before the entity joins the level.
        legionnaire.m_6710_(player);
        // The add result becomes the return value, so a rejected add still leads to the ambush.
        return server.m_7967_(legionnaire);
    }
}
