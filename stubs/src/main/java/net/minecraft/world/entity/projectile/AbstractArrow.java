// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.projectile.AbstractArrow (SRG names): flies with gravity, hits entities (ProjectileImpactEvent) and sticks in the ground.
package net.minecraft.world.entity.projectile;

import java.util.Comparator;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

public abstract class AbstractArrow extends Projectile {
    protected boolean f_36703_;
    protected int f_36704_;
    public Pickup f_36705_ = Pickup.DISALLOWED;
    private BlockPos stuckIn;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
        m_5602_(shooter);
        if (shooter instanceof Player) f_36705_ = Pickup.ALLOWED;
    }

    protected abstract ItemStack m_7941_();

    protected SoundEvent m_7239_() { return null; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_36703_) {
            if (stuckIn != null && !isSolid(stuckIn)) {
                f_36703_ = false;
            } else {
                f_36704_++;
                return;
            }
        }
        f_36704_ = 0;
        Vec3 from = m_20182_(), v = m_20184_();
        double len = Math.sqrt(v.m_82526_(v));
        int steps = Math.max(1, (int) Math.ceil(len * 4.0));
        Vec3 to = from.m_82549_(v);
        BlockPos hitBlock = null;
        for (int i = 1; i <= steps; i++) {
            Vec3 p = from.m_82549_(v.m_82490_(i / (double) steps));
            BlockPos pos = new BlockPos(Mth.m_14107_(p.f_82479_), Mth.m_14107_(p.f_82480_), Mth.m_14107_(p.f_82481_));
            if (isSolid(pos)) {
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
            f_36703_ = true;
            m_20256_(Vec3.f_82478_);
            SoundEvent sound = m_7239_();
            if (sound != null) m_5496_(sound, 1.0F, 1.0F);
            return;
        }
        Vec3 nv = m_20184_().m_82490_(m_20069_() ? 0.6 : 0.99);
        m_20256_(m_20068_() ? nv : nv.m_82520_(0.0, -0.05, 0.0));
    }

    protected boolean m_150171_(Player player) {
        return switch (f_36705_) {
            case ALLOWED -> player.m_150109_().m_36054_(m_7941_());
            case CREATIVE_ONLY -> player.m_7500_();
            default -> false;
        };
    }

    @Override
    public void m_6123_(Player player) {
        if (!m_9236_().f_46443_ && f_36703_ && m_150171_(player)) m_146870_();
    }

    public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
