package org.galnetor.misc.util;

import net.minecraft.world.entity.LivingEntity;

public class MiscEntityHelper {
  /**
   * True when target lies within the look cone. 0.95 is the cosine threshold, roughly an 18-degree
   * half-angle.
   */
  public static boolean isLookingAt(LivingEntity entity, LivingEntity target) {
    double deltaX = target.m_20185_() - entity.m_20185_();
    double deltaY = target.m_20188_() - entity.m_20188_();
    double deltaZ = target.m_20189_() - entity.m_20189_();
    double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
    // cosine of the angle between the look direction and the direction to the target
    double dotProduct = (deltaX * entity.m_20154_().f_82479_ + deltaY * entity.m_20154_().f_82480_
            + deltaZ * entity.m_20154_().f_82481_) / distance;
    return dotProduct > 0.95;
  }
}
