// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.decoration.ArmorStand (SRG names): a posed stand, possibly a marker.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.Rotations;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ArmorStand extends LivingEntity {
    /**
     * The marker flag and poses are plain fields here, not synced entity data as in Minecraft; the
     * default poses match.
     */
    private boolean marker;
    private Rotations headPose = new Rotations(0.0F, 0.0F, 0.0F);
    private Rotations bodyPose = new Rotations(0.0F, 0.0F, 0.0F);
    private Rotations leftArmPose = new Rotations(-10.0F, 0.0F, -10.0F);
    private Rotations rightArmPose = new Rotations(-15.0F, 0.0F, 10.0F);
    private Rotations leftLegPose = new Rotations(-1.0F, 0.0F, -1.0F);
    private Rotations rightLegPose = new Rotations(1.0F, 0.0F, 1.0F);

    public ArmorStand(EntityType<? extends ArmorStand> type, Level level) { super(type, level); }

    public boolean m_31677_() { return marker; }
    public void m_31681_(boolean marker) { this.marker = marker; }
    public Rotations m_31680_() { return headPose; }
    public Rotations m_31685_() { return bodyPose; }
    public Rotations m_31688_() { return leftArmPose; }
    public Rotations m_31689_() { return rightArmPose; }
    public Rotations m_31691_() { return leftLegPose; }
    public Rotations m_31694_() { return rightLegPose; }
}
