// Stand-in for Legends com.tihyo.legends.utils.DamageHelper: knockback away from an attacker.
package com.tihyo.legends.utils;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class DamageHelper {
    public static void knockback(Entity target, Entity source, float strength) {
        double dx = target.m_20185_() - source.m_20185_();
        double dz = target.m_20189_() - source.m_20189_();
        double len = Math.sqrt(dx * dx + dz * dz);
        if (len < 1.0E-4) return;
        Vec3 v = target.m_20184_();
        target.m_20334_(v.f_82479_ + dx / len * strength, v.f_82480_ + strength * 0.5, v.f_82481_ + dz / len * strength);
    }
}
