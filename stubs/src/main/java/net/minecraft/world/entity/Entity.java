// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.Entity (SRG names): id, UUID, position, box, motion, ground contact, ticking, removal.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private int id = ENTITY_COUNTER.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    private final EntityType<?> type;
    private Level level;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private AABB bb;
    private boolean onGround, noGravity, sprinting, shiftKeyDown, invisible;
    private RemovalReason removalReason;
    private CompoundTag persistentData;
    private int remainingFireTicks;
    public double f_19854_, f_19855_, f_19856_;
    public float f_19859_, f_19860_;
    public float f_19789_;
    public int f_19797_;
    public int f_19802_;
    public boolean f_19850_;
    public boolean f_19864_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();

    public Entity(EntityType<?> type, Level level) {
        super(Entity.class);
        this.type = type;
        this.level = level;
        m_6034_(0, 0, 0);
        gatherCapabilities();
    }

    public int m_19879_() { return id; }
    public void m_20234_(int id) { this.id = id; }
    public UUID m_20148_() { return uuid; }
    public void m_20084_(UUID uuid) { this.uuid = uuid; }
    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    /**
     * Gives the type id as literal text, whereas Minecraft returns a custom name or the type's
     * translated description.
     */
    public Component m_7755_() { return Component.m_237113_(type.toString()); }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z)); }
    public ChunkPos m_146902_() { return new ChunkPos(m_20183_()); }
    public AABB m_20191_() { return bb; }
    public float m_20205_() { return type.m_20678_(); }
    public float m_20206_() { return type.m_20679_(); }
    public float m_20192_() { return m_20206_() * 0.85F; }
    public double m_20188_() { return y + m_20192_(); }
    public Vec3 m_146892_() { return new Vec3(x, m_20188_(), z); }
    public Vec3 m_20299_(float partial) {
        return new Vec3(Mth.m_14139_(partial, f_19854_, x), Mth.m_14139_(partial, f_19855_, y) + m_20192_(), Mth.m_14139_(partial, f_19856_, z));
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        float w = m_20205_() / 2.0F;
        this.bb = new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
    }
    public void m_6027_(double x, double y, double z) { m_7678_(x, y, z, yRot, xRot); }
    public void m_20219_(Vec3 pos) { m_6027_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        f_19854_ = x; f_19855_ = y; f_19856_ = z;
        m_146922_(yRot);
        m_146926_(xRot);
        f_19859_ = yRot; f_19860_ = xRot;
    }

    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float v) { yRot = v; }
    public void m_146926_(float v) { xRot = v; }
    public Vec3 m_20154_() { return m_20252_(1.0F); }
    /**
     * The partial tick is ignored, so the result uses the current rotation, where Minecraft
     * interpolates between the previous and current rotation.
     */
    public Vec3 m_20252_(float partial) {
        float p = m_146909_() * ((float) Math.PI / 180F), w = -m_146908_() * ((float) Math.PI / 180F);
        float c = Mth.m_14089_(p);
        return new Vec3(Mth.m_14031_(w) * c, -Mth.m_14031_(p), Mth.m_14089_(w) * c);
    }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 v) { deltaMovement = v; }
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public void m_19920_(float speed, Vec3 input) {
        double len = input.m_82526_(input);
        if (len < 1.0E-7) return;
        Vec3 in = (len > 1.0 ? input.m_82541_() : input).m_82490_(speed);
        float s = Mth.m_14031_(yRot * ((float) Math.PI / 180F)), c = Mth.m_14089_(yRot * ((float) Math.PI / 180F));
        deltaMovement = deltaMovement.m_82520_(in.f_82479_ * c - in.f_82481_ * s, in.f_82480_, in.f_82481_ * c + in.f_82479_ * s);
    }

    public boolean m_20096_() { return onGround; }
    public void m_6853_(boolean onGround) { this.onGround = onGround; }
    public boolean m_20068_() { return noGravity; }
    public void m_20242_(boolean v) { noGravity = v; }

    protected boolean isSolid(BlockPos pos) { return !level.m_8055_(pos).m_60795_(); }

    /**
     * Collides only downward, against the single block column under the new position, and never
     * sideways or upward; Minecraft sweeps the whole bounding box against block shapes and
     * entities on every axis.
     */
    public void m_6478_(MoverType type, Vec3 motion) {
        double nx = x + motion.f_82479_, ny = y + motion.f_82480_, nz = z + motion.f_82481_;
        int bx = Mth.m_14107_(nx), bz = Mth.m_14107_(nz);
        boolean ground = false;
        if (motion.f_82480_ <= 0) {
            for (int by = Mth.m_14107_(y - 1.0E-7); by >= Mth.m_14107_(ny - 1.0E-7); by--) {
                if (isSolid(new BlockPos(bx, by, bz)) && by + 1 <= y + 1.0E-7) {
                    ny = by + 1;
                    ground = true;
                    break;
                }
            }
        }
        if (ground) {
            deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
            if (!onGround) onLanding();
        } else if (motion.f_82480_ < 0) {
            f_19789_ -= (float) (ny - y);
        }
        onGround = ground;
        m_6034_(nx, ny, nz);
    }

    protected void onLanding() { f_19789_ = 0; }

    public void m_8119_() { m_6075_(); }

    /**
     * Burning time only counts down here and deals no damage, whereas Minecraft hurts a burning
     * entity once per second.
     */
    public void m_6075_() {
        f_19854_ = x; f_19855_ = y; f_19856_ = z;
        f_19859_ = yRot; f_19860_ = xRot;
        f_19797_++;
        if (remainingFireTicks > 0) remainingFireTicks--;
        if (m_20069_()) remainingFireTicks = 0;
    }

    /**
     * Takes no account of fire protection armor, which Minecraft uses to shorten the burn for
     * living entities.
     */
    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }

    /**
     * Any non-empty fluid in the feet block counts, whereas Minecraft tests for water only.
     */
    public boolean m_20069_() { return !level.m_6425_(m_20183_()).m_76178_(); }
    public boolean m_5830_() { return isSolid(new BlockPos(Mth.m_14107_(x), Mth.m_14107_(m_20188_()), Mth.m_14107_(z))); }
    public boolean m_6069_() { return sprinting && m_20069_(); }
    public boolean m_20142_() { return sprinting; }
    public void m_6858_(boolean v) { sprinting = v; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean v) { shiftKeyDown = v; }
    public boolean m_6047_() { return shiftKeyDown; }
    public boolean m_20145_() { return invisible; }
    public void m_6842_(boolean v) { invisible = v; }
    public boolean m_5833_() { return false; }
    public boolean m_6087_() { return false; }

    public float m_20270_(Entity e) { return (float) Math.sqrt(m_20280_(e)); }
    public double m_20280_(Entity e) { return m_20275_(e.x, e.y, e.z); }
    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public boolean m_7307_(Entity other) { return false; }
    public void m_6123_(Player player) {}
    public void m_19970_(LivingEntity attacker, Entity target) {
        if (target instanceof LivingEntity living) EnchantmentHelper.m_44823_(living, attacker);
        EnchantmentHelper.m_44896_(attacker, target);
    }

    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch);
    }
    public void m_213846_(Component message) {}

    public boolean m_6084_() { return removalReason == null; }
    public boolean m_213877_() { return removalReason != null; }
    public void m_142687_(RemovalReason reason) {
        if (removalReason == null) removalReason = reason;
        invalidateCaps();
    }
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public void revive() {
        removalReason = null;
        reviveCaps();
    }
    public void onAddedToWorld() {}

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}

    @Override
    public String toString() { return type + "#" + id + String.format(" (%.2f, %.2f, %.2f)", x, y, z); }

    public enum RemovalReason { KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION }
}
