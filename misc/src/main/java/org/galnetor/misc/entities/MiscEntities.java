/*
 * Declares every entity type of the mod in one deferred register under the "misc" namespace. Each
 * constant hands a builder supplier to assembleEntityType, which postpones construction until
 * registration fires, adds the shared network tracking settings, and marks the non-spawnable
 * types. Nothing exists until register has been given the mod event bus, and getAllEntities and
 * any constant's get only work after that. The projectile types carry client factories that build
 * the entity from the registered type.
 */
package org.galnetor.misc.entities;

import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.galnetor.misc.entities.livingentities.ArmyOfHadesEntity;
import org.galnetor.misc.entities.livingentities.UndeadLegionnaireEntity;
import org.galnetor.misc.entities.projectiles.ChainLightningEntity;
import org.galnetor.misc.entities.projectiles.EarthquakeEntity;
import org.galnetor.misc.entities.projectiles.QuakeEntity;
import org.galnetor.misc.entities.projectiles.SaberSlashEntity;
import org.galnetor.misc.entities.projectiles.ZeusFuryEntity;

public class MiscEntities
{
    /**
     * Holds the suppliers only; the types are created when the event bus fires registration.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "misc");

    /**
     * This is the only type passed spawnable = true, so it is the only one that skips the m_20698_
     * call in assembleEntityType.
     */
    public static final RegistryObject<EntityType<UndeadLegionnaireEntity>> UNDEAD_LEGIONNAIRE = assembleEntityType("undead_legionnaire", () -> EntityType.Builder.m_20704_(UndeadLegionnaireEntity::new, MobCategory.MONSTER).m_20699_(0.75f, 2.3f), true
    );
    /**
     * The client factory reads EARTHQUAKE_ENTITY.get() inside the lambda, so the self-reference
     * resolves only when a client spawn happens, after registration, not while the static field is
     * still being initialised.
     */
    public static final RegistryObject<EntityType<EarthquakeEntity>> EARTHQUAKE_ENTITY = assembleEntityType("earthquake_entity", () -> EntityType.Builder.m_20704_(EarthquakeEntity::new, MobCategory.MISC)
                    .m_20699_(1.4f, 0.9f)
                    .setCustomClientFactory((spawnEntity, world) -> new EarthquakeEntity(MiscEntities.EARTHQUAKE_ENTITY.get(), world)), false
    );
    /**
     * Same pattern as above, with an explicit type witness on the builder; the remaining
     * projectile types below follow it as well.
     */
    public static final RegistryObject<EntityType<QuakeEntity>> QUAKE_ENTITY = assembleEntityType("quake_entity", () -> EntityType.Builder.<QuakeEntity>m_20704_(QuakeEntity::new, MobCategory.MISC)
            .m_20699_(5f, 4f)
            .setCustomClientFactory((spawnEntity, world) -> new QuakeEntity(MiscEntities.QUAKE_ENTITY.get(), world)), false
    );
    public static final RegistryObject<EntityType<ZeusFuryEntity>> ZEUS_FURY = assembleEntityType("zeus_fury", () -> EntityType.Builder.<ZeusFuryEntity>m_20704_(ZeusFuryEntity::new, MobCategory.MISC)
            .m_20699_(0.3f, 0.3f)
            .setCustomClientFactory((spawnEntity, world) -> new ZeusFuryEntity(MiscEntities.ZEUS_FURY.get(), world)), false
    );
    public static final RegistryObject<EntityType<ChainLightningEntity>> CHAIN_LIGHTNING = assembleEntityType("chain_lightning", () -> EntityType.Builder.<ChainLightningEntity>m_20704_(ChainLightningEntity::new, MobCategory.MISC)
            .m_20699_(0.3f, 0.3f)
            .setCustomClientFactory((spawnEntity, world) -> new ChainLightningEntity(MiscEntities.CHAIN_LIGHTNING.get(), world)), false
    );
    public static final RegistryObject<EntityType<ArmyOfHadesEntity>> ARMY_OF_HADES = assembleEntityType("army_of_hades", () -> EntityType.Builder.<ArmyOfHadesEntity>m_20704_(ArmyOfHadesEntity::new, MobCategory.MISC)
            .m_20699_(0.8f, 0.8f)
            .setCustomClientFactory((spawnEntity, world) -> new ArmyOfHadesEntity(MiscEntities.ARMY_OF_HADES.get(), world)), false
    );
    public static final RegistryObject<EntityType<SaberSlashEntity>> SABER_SLASH = assembleEntityType("saber_slash",() -> EntityType.Builder.<SaberSlashEntity>m_20704_(SaberSlashEntity::new, MobCategory.MISC)
            .m_20699_(0.4f,1.0f)
            .setCustomClientFactory((spawnEntity, world) -> new SaberSlashEntity(MiscEntities.SABER_SLASH.get(), world)), false
    );

    /**
     * Must be called with the mod event bus during setup, or none of the RegistryObjects above
     * will ever be filled.
     */
    public static void register(IEventBus eventBus) {ENTITIES.register(eventBus);}

    /**
     * The builder is wrapped in a supplier so that EntityType.Builder is created only inside the
     * registration callback. Every type gets a tracking range of 80, an update interval of 1 (sync
     * every tick) and velocity updates, which suits fast projectiles.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> assembleEntityType(String id, Supplier<EntityType.Builder<T>> builder, final boolean spawnable) {
        return ENTITIES.register(id, () -> {
            final EntityType.Builder<T> type = builder.get()
                    .setTrackingRange(80)
                    .setUpdateInterval(1)
                    .setShouldReceiveVelocityUpdates(true);

            if (!spawnable) {
                type.m_20698_();
            }

            // The id is prefixed with the same namespace as the register; for example "zeus_fury"
            // becomes "misc:zeus_fury".
            return type.m_20712_("misc:" + id);
        });
    }

    public static Set<EntityType<?>> getAllEntities() {
        // Resolves every entry, so calling this before registration has finished fails; the
        // returned set cannot be modified.
        return ENTITIES.getEntries().stream().map(RegistryObject::get).collect(Collectors.toUnmodifiableSet());
    }
}
