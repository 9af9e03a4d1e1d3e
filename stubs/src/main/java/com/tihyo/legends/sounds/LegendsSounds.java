// Stand-in for Legends com.tihyo.legends.sounds.LegendsSounds: Legends' sound events and playing a sound at an entity.
package com.tihyo.legends.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class LegendsSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "legendsmod");
    public static final SoundEvent CHEST_STAB = register("chest_stab");
    public static final SoundEvent ELECTRIC_IMPACT = register("electric_impact");
    public static final SoundEvent SHOCKWAVE = register("shockwave");
    public static final SoundEvent SUNDER = register("sunder");
    public static final SoundEvent SUPER_HEARING_END = register("super_hearing_end");
    public static final SoundEvent SWING = register("swing");

    private static SoundEvent register(String name) {
        SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation("legendsmod", name));
        SOUNDS.register(name, () -> sound);
        return sound;
    }

    public static void playSoundAtEntity(Entity entity, SoundEvent sound, float volume, float pitch) {
        entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), sound, SoundSource.NEUTRAL, volume, pitch);
    }
}
