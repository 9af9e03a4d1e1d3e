// Stand-in for Legends com.tihyo.legends.entities.projectiles.ShockwaveProjectile: a wave that flies straight for a second and knocks back what it passes through.
package com.tihyo.legends.entities.projectiles;

import com.tihyo.legends.entities.LegendsEntities;
import com.tihyo.legends.utils.DamageHelper;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ShockwaveProjectile extends Projectile {
    public static final int LIFETIME = 20;
    private final Set<Entity> hit = new HashSet<>();

    public ShockwaveProjectile(EntityType<? extends ShockwaveProjectile> type, Level level) {
        super(type, level);
    }

    public ShockwaveProjectile(Level level, LivingEntity owner, double x, double y, double z, double dx, double dy, double dz) {
        this(LegendsEntities.SHOCKWAVE.get(), level);
        m_5602_(owner);
        m_6034_(x, y, z);
        m_20256_(new Vec3(dx, dy, dz).m_82541_());
    }

    @Override
    public void m_8119_() {
        Vec3 v = m_20184_();
        m_6034_(m_20185_() + v.f_82479_, m_20186_() + v.f_82480_, m_20189_() + v.f_82481_);
        for (Entity e : m_9236_().m_6249_(this, m_20191_(), e -> e instanceof LivingEntity && m_5603_(e) && !hit.contains(e))) {
            hit.add(e);
            m_6532_(new EntityHitResult(e));
        }
        if (++f_19797_ >= LIFETIME) m_146870_();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        DamageHelper.knockback(result.m_82443_(), this, 1.0F);
    }
}
