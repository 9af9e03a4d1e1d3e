// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.ai.navigation.PathNavigation (SRG names): walks a mob straight toward a destination.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    protected final Mob f_26494_;
    protected final Level f_26495_;
    private Vec3 destination;
    private Entity targetEntity;
    private double speedModifier;

    protected PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
    }

    public boolean m_26519_(double x, double y, double z, double speed) {
        destination = new Vec3(x, y, z);
        targetEntity = null;
        speedModifier = speed;
        // Always reports success; vanilla returns false when no path can be built.
        return true;
    }

    public boolean m_5624_(Entity entity, double speed) {
        m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
        targetEntity = entity;
        return true;
    }

    public boolean m_26571_() { return destination == null; }
    public void m_26573_() {
        destination = null;
        targetEntity = null;
    }

    public void m_7638_() {
        if (destination == null) return;
        if (targetEntity != null) {
            if (!targetEntity.m_6084_()) {
                m_26573_();
                return;
            }
            destination = targetEntity.m_20182_();
        }
        double dx = destination.f_82479_ - f_26494_.m_20185_(), dz = destination.f_82481_ - f_26494_.m_20189_();
        double dist = Math.sqrt(dx * dx + dz * dz);
        if (dist < Math.max(0.5, f_26494_.m_20205_() / 2.0)) {
            m_26573_();
            return;
        }
        double s = f_26494_.m_21133_(Attributes.f_22279_) * speedModifier;
        double a = s * s;
        Vec3 v = f_26494_.m_20184_();
        // Pushes velocity straight at the destination, ignoring blocks; vanilla follows a computed
        // path through the move control.
        f_26494_.m_20334_(v.f_82479_ + dx / dist * a, v.f_82480_, v.f_82481_ + dz / dist * a);
        f_26494_.m_146922_((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F);
        f_26494_.f_20885_ = f_26494_.m_146908_();
    }
}
