// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.ai.attributes.DefaultAttributes (SRG names): attribute suppliers per entity type (vanilla ones plus EntityAttributeCreationEvent's).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
    /**
     * Holds only four types here, far fewer than vanilla.
     */
    public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    static {
        SUPPLIERS.put(EntityType.f_20532_, Player.m_36340_().m_22265_());
        SUPPLIERS.put(EntityType.f_20529_, LivingEntity.m_21183_().m_22265_());
        SUPPLIERS.put(EntityType.f_20501_, Monster.m_33035_().m_22268_(Attributes.f_22277_, 35.0).m_22268_(Attributes.f_22279_, 0.23).m_22268_(Attributes.f_22281_, 3.0).m_22268_(Attributes.f_22284_, 2.0).m_22265_());
        SUPPLIERS.put(EntityType.f_20566_, Monster.m_33035_().m_22268_(Attributes.f_22276_, 40.0).m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22281_, 7.0).m_22268_(Attributes.f_22277_, 64.0).m_22265_());
    }

    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
        AttributeSupplier s = SUPPLIERS.get(type);
        // An unregistered type gets plain mob attributes here; vanilla gives null.
        return s != null ? s : Mob.m_21552_().m_22265_();
    }

    public static boolean m_22301_(EntityType<?> type) { return SUPPLIERS.containsKey(type); }
}
