// Stand-in for Minecraft 1.20.1 net.minecraft.world.damagesource.DamageSources (SRG names): builds damage sources from a registry access's damage types.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private final Registry<DamageType> damageTypes;

    public DamageSources(RegistryAccess registryAccess) {
        this.damageTypes = registryAccess.m_175515_(Registries.f_268580_);
    }

    public DamageSource source(ResourceKey<DamageType> key) {
        return new DamageSource(damageTypes.m_246971_(key));
    }

    public DamageSource source(ResourceKey<DamageType> key, Entity entity) {
        return new DamageSource(damageTypes.m_246971_(key), entity);
    }

    public DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) {
        return new DamageSource(damageTypes.m_246971_(key), direct, causing);
    }

    /**
     * Builds a fresh source on every call, while Minecraft builds the lightning, magic and wither
     * sources once in its constructor and reuses them.
     */
    public DamageSource m_269548_() {
        return source(DamageTypes.LIGHTNING_BOLT);
    }

    public DamageSource m_269425_() {
        return source(DamageTypes.MAGIC);
    }

    public DamageSource m_269251_() {
        return source(DamageTypes.WITHER);
    }

    public DamageSource m_269333_(LivingEntity mob) {
        return source(DamageTypes.MOB_ATTACK, mob);
    }

    public DamageSource m_269075_(Player player) {
        return source(DamageTypes.PLAYER_ATTACK, player);
    }

}
