// Stand-in for Legends com.tihyo.legends.entities.LegendsEntities: Legends' own entity types.
package com.tihyo.legends.entities;

import com.tihyo.legends.entities.projectiles.ShockwaveProjectile;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LegendsEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "legendsmod");
    public static final RegistryObject<EntityType<ShockwaveProjectile>> SHOCKWAVE = ENTITY_TYPES.register("shockwave",
            () -> EntityType.Builder.<ShockwaveProjectile>m_20704_(ShockwaveProjectile::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20712_("legendsmod:shockwave"));
}
