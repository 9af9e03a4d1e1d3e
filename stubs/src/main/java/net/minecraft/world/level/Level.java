// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.Level (SRG names): flat world with block map, block entities, entities, time and a record log.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelAccessor {
    public static final int GROUND_Y = 64, CHUNK_RADIUS = 8;
    public final List<String> log = new ArrayList<>();
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    protected final List<Entity> entities = new ArrayList<>();
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected long gameTime;
    private final GameRules gameRules = new GameRules();
    private final WorldBorder worldBorder = new WorldBorder();
    private final DimensionType dimensionType = new DimensionType(false, -64, 384);
    private final ChunkSource chunkSource = new ChunkSource(this);
    private DamageSources damageSources;

    protected Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    public boolean m_5776_() { return f_46443_; }

    public DimensionType m_6042_() { return dimensionType; }

    public RegistryAccess m_9598_() { return MinecraftServer.registries(); }

    public DamageSources m_269111_() {
        if (damageSources == null) damageSources = new DamageSources(m_9598_());
        return damageSources;
    }

    public int m_141928_() { return dimensionType.f_156648_(); }

    public int m_141937_() { return dimensionType.f_156647_(); }

    public long m_46467_() { return gameTime; }

    public GameRules m_46469_() { return gameRules; }

    public WorldBorder m_6857_() { return worldBorder; }

    /**
     * Fixed at NORMAL here. Minecraft reads the difficulty from the level data.
     */
    public Difficulty m_46791_() { return Difficulty.NORMAL; }

    /**
     * Inhabited time is fixed at zero here, and the moon phase comes from game time. Minecraft
     * uses the chunk's inhabited time and the day time.
     */
    public DifficultyInstance m_6436_(BlockPos pos) {
        float[] moon = {1.0F, 0.75F, 0.5F, 0.25F, 0.0F, 0.25F, 0.5F, 0.75F};
        return new DifficultyInstance(m_46791_(), gameTime, 0L, moon[(int) (gameTime / 24000L % 8L)]);
    }

    public ChunkSource m_7726_() { return chunkSource; }

    /**
     * Loaded chunks are a fixed square reaching 8 chunks from the origin on each axis, so chunk 9
     * on either axis reads as unloaded.
     */
    public boolean m_7232_(int chunkX, int chunkZ) {
        return Math.abs(chunkX) <= CHUNK_RADIUS && Math.abs(chunkZ) <= CHUNK_RADIUS;
    }

    public Holder<Biome> m_204166_(BlockPos pos) { return MinecraftServer.biome(); }

    public BlockPos m_220360_() { return new BlockPos(0, GROUND_Y, 0); }

    public float m_220361_() { return 0.0F; }

    /**
     * Unset positions read as a flat world. At y -64 it is bedrock, at y 61 to 63 dirt, at 60
     * stone, and from 64 up air. Outside build height this gives air, where Minecraft gives void
     * air.
     */
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        if (state != null) return state;
        int y = pos.m_123342_();
        if (y >= GROUND_Y || m_151570_(pos)) return Blocks.f_50016_.m_49966_();
        return (y == m_141937_() ? Blocks.f_50752_ : y >= GROUND_Y - 3 ? Blocks.f_50493_ : Blocks.f_50069_).m_49966_();
    }

    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public Map<BlockPos, BlockEntity> blockEntities() { return blockEntities; }

    public void m_151523_(BlockEntity blockEntity) {
        blockEntity.m_142339_(this);
        BlockEntity old = blockEntities.put(blockEntity.m_58899_().m_7949_(), blockEntity);
        if (old != null && old != blockEntity) old.m_7651_();
    }

    public void m_46747_(BlockPos pos) {
        BlockEntity old = blockEntities.remove(pos);
        if (old != null) old.m_7651_();
    }

    /**
     * Flags are ignored, unlike Minecraft: no neighbour updates, client sync or onPlace/onRemove
     * callbacks run.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (m_151570_(pos)) return false;
        BlockState old = m_8055_(pos);
        if (old.equals(state)) return false;
        pos = pos.m_7949_();
        blocks.put(pos, state);
        BlockEntity be = blockEntities.get(pos);
        if (be != null && old.m_60734_() != state.m_60734_()) m_46747_(pos);
        else if (be != null) be.m_155250_(state);
        if (state.m_60734_() instanceof BaseEntityBlock block && !blockEntities.containsKey(pos)) {
            BlockEntity made = block.m_142194_(pos, state);
            if (made != null) m_151523_(made);
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    /**
     * This always sets air, unlike Minecraft, which leaves the fluid's own block, such as water.
     */
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public boolean m_7740_(BlockPos pos, boolean drop, Entity breaker, int recursionLeft) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        if (drop) Block.m_49881_(state, this, pos, m_7702_(pos), breaker, ItemStack.f_41583_);
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /**
     * The heightmap type is ignored. For every type, the first non-air block from the top counts.
     */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        for (int y = m_151558_() - 1; y >= m_141937_(); y--)
            if (!m_8055_(new BlockPos(x, y, z)).m_60795_()) return y + 1;
        return m_141937_();
    }

    public boolean m_7967_(Entity entity) {
        if (entity.m_213877_() || entities.contains(entity)) return false;
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        entities.add(entity);
        entity.onAddedToWorld();
        return true;
    }

    public List<Entity> entities() { return entities; }

    public Entity m_6815_(int id) {
        for (Entity e : entities) if (e.m_19879_() == id) return e;
        return null;
    }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate) {
        List<Entity> found = new ArrayList<>();
        for (Entity e : entities)
            if (e != except && !e.m_213877_() && e.m_20191_().m_82381_(box) && predicate.test(e)) found.add(e);
        return found;
    }

    public List<? extends Player> m_6907_() {
        return entities.stream().filter(e -> e instanceof Player && !e.m_213877_()).map(e -> (Player) e).collect(Collectors.toList());
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        log.add("particle " + BuiltInRegistries.PARTICLE_TYPE.m_7981_(particle.m_6012_()) + " x1 at " + at(x, y, z));
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        log.add("sound " + sound.m_11660_() + " at " + at(x, y, z));
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    public void m_6269_(Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), sound, source, volume, pitch);
    }

    protected static String at(double x, double y, double z) {
        return String.format(Locale.ROOT, "%.1f %.1f %.1f", x, y, z);
    }
}
