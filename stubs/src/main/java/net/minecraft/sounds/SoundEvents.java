// Stand-in for Minecraft 1.20.1 net.minecraft.sounds.SoundEvents (SRG names): vanilla sounds registered under their ids.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /**
     * Only the sounds listed here are put in the registry, while Minecraft registers all of its
     * vanilla sounds.
     */
    public static final SoundEvent f_11676_ = register("item.armor.equip_gold");
    public static final SoundEvent f_11794_ = register("block.chain.break");
    public static final SoundEvent f_11860_ = register("block.end_portal.spawn");
    public static final SoundEvent f_11867_ = register("entity.evoker.prepare_attack");
    public static final SoundEvent f_11868_ = register("entity.evoker.prepare_summon");
    public static final SoundEvent f_11892_ = register("entity.dragon_fireball.explode");
    public static final SoundEvent f_11913_ = register("entity.generic.explode");
    public static final SoundEvent f_12043_ = register("entity.husk.ambient");
    public static final SoundEvent f_12045_ = register("entity.husk.death");
    public static final SoundEvent f_12046_ = register("entity.husk.hurt");
    public static final SoundEvent f_12052_ = register("entity.illusioner.mirror_move");
    public static final SoundEvent f_12089_ = register("entity.lightning_bolt.impact");
    public static final SoundEvent f_12090_ = register("entity.lightning_bolt.thunder");
    public static final Holder.Reference<SoundEvent> f_12355_ = registerForHolder("event.raid.horn");
    public static final SoundEvent f_12404_ = register("particle.soul_escape");

    private static SoundEvent register(String id) {
        return registerForHolder(id).m_203334_();
    }

    private static Holder.Reference<SoundEvent> registerForHolder(String id) {
        ResourceLocation location = new ResourceLocation(id);
        return BuiltInRegistries.SOUND_EVENT.register(ResourceKey.m_135785_(Registries.SOUND_EVENT, location), SoundEvent.m_262824_(location));
    }
}
