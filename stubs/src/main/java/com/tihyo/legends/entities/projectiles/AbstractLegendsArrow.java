// Stand-in for Legends com.tihyo.legends.entities.projectiles.AbstractLegendsArrow: Legends' arrow-like projectile (flies, hits entities, sticks in the ground).
package com.tihyo.legends.entities.projectiles;

import java.util.Comparator;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

public abstract class AbstractLegendsArrow extends Projectile {
    public enum Pickup {
        DISALLOWED, ALLOWED, CREATIVE_ONLY
    }

    public Pickup pickup = Pickup.DISALLOWED;
    public int inGroundTime;
    protected boolean inGround;
    private double baseDamage = 2.0;
    private SoundEvent soundEvent;
    private BlockPos stuckIn;
    private int life;

    protected AbstractLegendsArrow(EntityType<? extends AbstractLegendsArrow> type, Level level) {
        super(type, level);
        this.soundEvent = getDefaultHitGroundSoundEvent();
    }

    protected AbstractLegendsArrow(EntityType<? extends AbstractLegendsArrow> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    protected AbstractLegendsArrow(EntityType<? extends AbstractLegendsArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), shooter, level);
    }

    protected AbstractLegendsArrow(EntityType<? extends AbstractLegendsArrow> type, double x, double y, double z, LivingEntity shooter, Level level) {
        this(type, x, y, z, level);
        m_5602_(shooter);
        if (shooter instanceof Player) pickup = Pickup.ALLOWED;
    }

    protected abstract ItemStack getPickupItem();

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return null;
    }

    public void setSoundEvent(SoundEvent sound) {
        this.soundEvent = sound;
    }

    public double getBaseDamage() {
        return baseDamage;
    }

    public void setBaseDamage(double damage) {
        this.baseDamage = damage;
    }

    public boolean isInGround() {
        return inGround;
    }

    protected void doPostHurtEffects(LivingEntity target) {
    }

    protected boolean tryPickup(Player player) {
        return switch (pickup) {
            case ALLOWED -> player.m_150109_().m_36054_(getPickupItem());
            case CREATIVE_ONLY -> player.m_7500_();
            default -> false;
        };
    }

    public boolean m_150171_(Entity entity) {
        return entity != null && entity == m_19749_();
    }

    public void tickDespawn() {
        if (++life >= 1200) m_146870_();
    }

    private boolean solid(BlockPos pos) {
        return !m_9236_().m_8055_(pos).m_60795_();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (inGround) {
            if (stuckIn != null && !solid(stuckIn)) {
                inGround = false;
            } else {
                inGroundTime++;
                if (!m_9236_().f_46443_) tickDespawn();
                return;
            }
        }
        inGroundTime = 0;
        Vec3 from = m_20182_(), v = m_20184_();
        int steps = Math.max(1, (int) Math.ceil(Math.sqrt(v.m_82526_(v)) * 4.0));
        Vec3 to = from.m_82549_(v);
        BlockPos hitBlock = null;
        for (int i = 1; i <= steps; i++) {
            Vec3 p = from.m_82549_(v.m_82490_(i / (double) steps));
            BlockPos pos = new BlockPos(Mth.m_14107_(p.f_82479_), Mth.m_14107_(p.f_82480_), Mth.m_14107_(p.f_82481_));
            if (solid(pos)) {
                hitBlock = pos;
                to = from.m_82549_(v.m_82490_((i - 1) / (double) steps));
                break;
            }
        }
        Vec3 end = to;
        Entity hit = m_9236_().m_6249_(this, m_20191_().m_82369_(to.m_82546_(from)).m_82400_(1.0), this::m_5603_).stream()
                .filter(e -> e.m_20191_().m_82400_(0.3).m_82371_(from, end).isPresent())
                .min(Comparator.comparingDouble(e -> e.m_20280_(this))).orElse(null);
        if (hit != null) {
            EntityHitResult result = new EntityHitResult(hit);
            if (!MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(this, result))) m_6532_(result);
            if (m_213877_()) return;
        }
        m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
        if (hitBlock != null) {
            stuckIn = hitBlock;
            inGround = true;
            m_20256_(Vec3.f_82478_);
            if (soundEvent != null) m_5496_(soundEvent, 1.0F, 1.0F);
            return;
        }
        Vec3 nv = m_20184_().m_82490_(m_20069_() ? 0.6 : 0.99);
        m_20256_(m_20068_() ? nv : nv.m_82520_(0.0, -0.05, 0.0));
    }

    @Override
    public void m_6123_(Player player) {
        if (!m_9236_().f_46443_ && inGround && tryPickup(player)) m_146870_();
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128347_("damage", baseDamage);
        tag.m_128379_("inGround", inGround);
        tag.m_128405_("pickup", pickup.ordinal());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        baseDamage = tag.m_128459_("damage");
        inGround = tag.m_128471_("inGround");
        pickup = Pickup.values()[tag.m_128451_("pickup")];
    }
}
