// Stand-in for Legends com.tihyo.legends.sekclib.util.PlayerUtil: set an entity's velocity.
package com.tihyo.legends.sekclib.util;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class PlayerUtil {
    public static void setVelocity(Entity entity, double x, double y, double z, boolean sync) {
        entity.m_20334_(x, y, z);
    }

    public static void setVelocity(Entity entity, Vec3 velocity, boolean sync) {
        entity.m_20256_(velocity);
    }
}
