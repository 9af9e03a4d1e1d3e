package org.galnetor.misc.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class MiscSounds {
    private static SoundEvent register(String name) {
        SoundEvent soundEvent = new SoundEvent(new ResourceLocation("misc", name));
        SOUNDS.register(name, () -> soundEvent);
        return soundEvent;
    }

    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "misc");

    public static final SoundEvent HOMELANDER_QUOTE = MiscSounds.register("homelander_quote");
    public static final SoundEvent HOMELANDER_QUOTE_CENSOR = MiscSounds.register("homelander_quote_censor");
    public static final SoundEvent RUSH = MiscSounds.register("rush");
    public static final SoundEvent CONCENTRATED_HEAT_VISION = MiscSounds.register("chv");
    public static final SoundEvent SUPER_PUNCH = MiscSounds.register("super_punch");
    public static final SoundEvent SONIC_SCREAM = MiscSounds.register("sonic_scream");
    public static final SoundEvent SONIC_SCREAM_CENSOR = MiscSounds.register("sonic_scream_censor");
    public static final SoundEvent HEAT_VISION_START_HL = MiscSounds.register("heat_vision_start_hl");
    public static final SoundEvent HEAT_VISION_LOOP_HL = MiscSounds.register("heat_vision_loop_hl");
    public static final SoundEvent HEAT_VISION_END_HL = MiscSounds.register("heat_vision_end_hl");
    public static final SoundEvent HEAT_KILL = MiscSounds.register("heat_kill");
    public static final SoundEvent RUSH_START = MiscSounds.register("rush_start");
    public static final SoundEvent CHEST_STAB = MiscSounds.register("chest_stab");
}
