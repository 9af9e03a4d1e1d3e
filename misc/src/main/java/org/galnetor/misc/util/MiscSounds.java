/*
 * Builds every mod sound event up front and queues each one on a deferred register under the misc
 * namespace, keeping the built events as constants for playback code. The queued entries reach the
 * game registry only once SOUNDS is attached to the mod event bus.
 */
package org.galnetor.misc.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class MiscSounds {
    /**
     * Declared before the sound constants because static fields initialise in source order and
     * register needs SOUNDS to exist; placed below them, class loading would throw a
     * NullPointerException.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "misc");
    public static final SoundEvent MEDUSA_HEAD = register("medusa_head");
    public static final SoundEvent SPARTAN_RAGE = register("spartan_rage");
    public static final SoundEvent ATTACK_BOC0 = register("attack_boc_0");
    public static final SoundEvent ATTACK_BOC1 = register("attack_boc_1");
    public static final SoundEvent ATTACK_BOC2 = register("attack_boc_2");
    public static final SoundEvent ATTACK_BOC3 = register("attack_boc_3");
    public static final SoundEvent ATTACK_LACERATE = register("attack_lacerate");
    public static final SoundEvent EQUIP_BOC = register("equip_boc");
    public static final SoundEvent DEAD_BODY = register("dead_body");
    public static final SoundEvent CHAIN_GRAB = register("chain_grab");
    public static final SoundEvent CYCLONE_OF_CHAOS = register("cyclone_of_chaos");
    public static final SoundEvent ZEROS_THEME = register("zeros_theme");
    public static final SoundEvent ZERO_WEAK = register("zero_weak");
    public static final SoundEvent ZERO_FAKE = register("zero_fake");
    public static final SoundEvent ZERO_MY_POWER = register("zero_my_power");
    public static final SoundEvent ZERO_MY_NAME = register("zero_my_name");

    public static final SoundEvent DASH = register("dash");
    public static final SoundEvent ZSABER_SWING = register("zsaber_swing");
    public static final SoundEvent ZSABER_SPIN_SLASH = register("zsaber_spin_slash");
    /**
     * Field names and ids can differ: CYBERSPACE is registered as zero_cyberspace, and
     * CONCENTRATED_HEAT_VISION further down as chv.
     */
    public static final SoundEvent CYBERSPACE = register("zero_cyberspace");
    public static final SoundEvent ZERO_SLASH = register("zero_slash");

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


    /**
     * The name is both the register entry name and the path of the misc location, so
     * register("dash") yields misc:dash; a repeated name is rejected by the deferred register.
     */
    private static SoundEvent register(String name){
        SoundEvent soundEvent = SoundEvent.m_262824_(new ResourceLocation("misc", name));
        // The supplier returns the instance already built, so the constant and the registered
        // entry are the same object.
        SOUNDS.register(name, () -> soundEvent);
        return soundEvent;
    }
}
