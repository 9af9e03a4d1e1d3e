// Stand-in for Legends com.tihyo.legends.utils.client.RenderHelper: particles around an entity (server: sent; client: added).
package com.tihyo.legends.utils.client;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class RenderHelper {
    public static void translateAndRotateWithOffset(PoseStack poseStack, ModelPart part, float offset) {
        part.m_104299_(poseStack);
        poseStack.m_85837_(0.0, 0.0, offset);
    }

    public static void spawnParticleAtEntity(Entity entity, ParticleOptions particle, int count, double heightFactor, float dx, float dy, float dz, double speed, boolean atEyes) {
        double y = entity.m_20186_() + entity.m_20206_() * (atEyes ? 0.85 : heightFactor);
        if (entity.m_9236_() instanceof ServerLevel level) {
            level.m_8767_(particle, entity.m_20185_(), y, entity.m_20189_(), count, dx, dy, dz, speed);
        } else {
            for (int i = 0; i < count; i++) {
                double ox = (entity.m_9236_().f_46441_.m_188500_() - 0.5) * 2 * dx;
                double oy = (entity.m_9236_().f_46441_.m_188500_() - 0.5) * 2 * dy;
                double oz = (entity.m_9236_().f_46441_.m_188500_() - 0.5) * 2 * dz;
                entity.m_9236_().m_7106_(particle, entity.m_20185_() + ox, y + oy, entity.m_20189_() + oz, 0, speed * 0.1, 0);
            }
        }
    }

    public static void spawnParticleAtEntity(Entity entity, ParticleOptions particle, int count, double heightFactor, float dx, float dy, float dz, double speed, double spread) {
        spawnParticleAtEntity(entity, particle, count, heightFactor, (float) (dx + spread), dy, (float) (dz + spread), speed, false);
    }
}
