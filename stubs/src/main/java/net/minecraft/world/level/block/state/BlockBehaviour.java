// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.state.BlockBehaviour (SRG names): block properties, shapes, state queries.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final boolean f_60443_;
    protected final float f_60447_;
    protected final BlockBehaviour.Properties f_60439_;

    public BlockBehaviour(BlockBehaviour.Properties properties) {
        this.f_60439_ = properties;
        this.f_60443_ = properties.hasCollision;
        this.f_60447_ = properties.explosionResistance;
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83144_();
    }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return f_60443_ ? state.m_60808_(level, pos) : Shapes.m_83040_();
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state;
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public PushReaction m_5537_(BlockState state) {
        return f_60439_.pushReaction;
    }

    public float m_155943_() {
        return f_60439_.destroyTime;
    }

    /**
     * Every block gets blocks/<id> here, including air and barrier, which Minecraft gives an empty
     * table.
     */
    public ResourceLocation m_60589_() {
        ResourceLocation id = BuiltInRegistries.BLOCK.m_7981_((Block) this);
        return new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
    }

    protected abstract Block m_7374_();

    public static class Properties {
        boolean hasCollision = true;
        boolean canOcclude = true;
        boolean replaceable;
        float destroyTime;
        float explosionResistance;
        PushReaction pushReaction = PushReaction.NORMAL;

        public static BlockBehaviour.Properties m_284310_() {
            return new BlockBehaviour.Properties();
        }

        public static BlockBehaviour.Properties m_60926_(BlockBehaviour block) {
            BlockBehaviour.Properties p = new BlockBehaviour.Properties();
            BlockBehaviour.Properties o = block.f_60439_;
            p.hasCollision = o.hasCollision;
            p.canOcclude = o.canOcclude;
            p.replaceable = o.replaceable;
            p.destroyTime = o.destroyTime;
            p.explosionResistance = o.explosionResistance;
            p.pushReaction = o.pushReaction;
            return p;
        }

        public BlockBehaviour.Properties m_60910_() {
            hasCollision = false;
            canOcclude = false;
            return this;
        }

        public BlockBehaviour.Properties m_60955_() {
            canOcclude = false;
            return this;
        }

        public BlockBehaviour.Properties m_280658_() {
            replaceable = true;
            return this;
        }

        public BlockBehaviour.Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0.0F, explosionResistance);
            return this;
        }

        public BlockBehaviour.Properties m_60978_(float strength) {
            return m_60913_(strength, strength);
        }

        public BlockBehaviour.Properties m_278166_(PushReaction pushReaction) {
            this.pushReaction = pushReaction;
            return this;
        }
    }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, ImmutableMap<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>> values) {
            super(owner, values);
        }

        protected abstract BlockState m_7160_();

        public Block m_60734_() {
            return f_61112_;
        }

        public boolean m_60713_(Block block) {
            return f_61112_ == block;
        }

        public boolean m_204336_(TagKey<Block> tag) {
            return BuiltInRegistries.BLOCK.m_263177_(f_61112_).m_203656_(tag);
        }

        public boolean m_60795_() {
            return f_61112_ instanceof AirBlock;
        }

        public boolean m_247087_() {
            return f_61112_.f_60439_.replaceable;
        }

        public boolean m_60815_() {
            return f_61112_.f_60439_.canOcclude;
        }

        public boolean m_155947_() {
            return f_61112_ instanceof EntityBlock;
        }

        /**
         * This is always empty here, so no state reports a fluid. Minecraft asks the block.
         */
        public FluidState m_60819_() {
            return Fluids.f_76191_.m_76145_();
        }

        public boolean m_278721_() {
            return !m_60819_().m_76178_();
        }

        public boolean m_280296_() {
            return f_61112_.f_60443_ && !m_247087_();
        }

        public boolean m_280555_() {
            return m_280296_();
        }

        public PushReaction m_60811_() {
            return f_61112_.m_5537_(m_7160_());
        }

        public float m_60800_(BlockGetter level, BlockPos pos) {
            return f_61112_.f_60439_.destroyTime;
        }

        public RenderShape m_60799_() {
            return f_61112_.m_7514_(m_7160_());
        }

        /**
         * This passes a null context, where Minecraft passes an empty collision context, so
         * overrides must accept null.
         */
        public VoxelShape m_60808_(BlockGetter level, BlockPos pos) {
            return f_61112_.m_5940_(m_7160_(), level, pos, null);
        }

        public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
            return f_61112_.m_5939_(m_7160_(), level, pos, null);
        }

        /**
         * The face is ignored, and only the full-cube shape, compared by identity, counts as
         * sturdy. Minecraft tests that face's support shape.
         */
        public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
            return f_61112_.f_60443_ && !m_60795_() && m_60808_(level, pos) == Shapes.m_83144_();
        }

        public BlockState m_60717_(Rotation rotation) {
            return f_61112_.m_6843_(m_7160_(), rotation);
        }

        public BlockState m_60715_(Mirror mirror) {
            return f_61112_.m_6943_(m_7160_(), mirror);
        }

        public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
            return f_61112_.m_6227_(m_7160_(), level, hit.m_82425_(), player, hand, hit);
        }
    }
}
