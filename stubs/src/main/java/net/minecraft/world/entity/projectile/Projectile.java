// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.projectile.Projectile (SRG names): owner, shooting and hit dispatch.
package net.minecraft.world.entity.projectile;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void m_5602_(Entity owner) { this.owner = owner; }
    public Entity m_19749_() { return owner; }

    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double g = 0.0075 * inaccuracy;
        Vec3 v = new Vec3(x, y, z).m_82541_().m_82520_(f_19796_.m_188583_() * g, f_19796_.m_188583_() * g, f_19796_.m_188583_() * g).m_82490_(velocity);
        m_20256_(v);
        m_146922_((float) (Mth.m_14136_(v.f_82479_, v.f_82481_) * 180.0 / Math.PI));
        m_146926_((float) (Mth.m_14136_(v.f_82480_, v.m_165924_()) * 180.0 / Math.PI));
        f_19859_ = m_146908_();
        f_19860_ = m_146909_();
    }

    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        float r = (float) Math.PI / 180F;
        float x = -Mth.m_14031_(yRot * r) * Mth.m_14089_(xRot * r);
        float y = -Mth.m_14031_((xRot + roll) * r);
        float z = Mth.m_14089_(yRot * r) * Mth.m_14089_(xRot * r);
        m_6686_(x, y, z, velocity, inaccuracy);
        Vec3 s = shooter.m_20184_();
        m_20256_(m_20184_().m_82520_(s.f_82479_, shooter.m_20096_() ? 0.0 : s.f_82480_, s.f_82481_));
    }

    /**
     * The owner can never be hit here; Minecraft allows hitting the owner once the projectile has
     * left the owner's hitbox.
     */
    protected boolean m_5603_(Entity target) {
        return target != owner && target.m_6084_() && target.m_6087_() && !target.m_5833_();
    }

    /**
     * Block hits are dropped; Minecraft passes them to the block-hit handler.
     */
    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult entityHit) m_5790_(entityHit);
    }

    protected void m_5790_(EntityHitResult result) {}
}
