/*
 * Declares the mod's player animations as shared constants and, during client setup, puts each one
 * into the LegendsAnimations.ANIMATIONS map, keyed by its name. Most entries are
 * LegendsLibraryAnimation objects built from the "misc" namespace, a resource name, an integer and
 * a category. The last three use their own subclasses and take only a name. A constant is usable
 * by name lookup only after registerAnimations has passed it to init.
 */
package org.galnetor.misc.client.animations;

import com.tihyo.legends.client.animation.LegendsAnimation;
import com.tihyo.legends.client.animation.LegendsAnimations;
import com.tihyo.legends.client.animation.LegendsLibraryAnimation;
import com.tihyo.legends.client.animation.util.LegendsPlayerAnimator.AnimationCategory;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.galnetor.misc.client.animations.abilities.CHVAnimation;
import org.galnetor.misc.client.animations.abilities.ChestStabAnimation;
import org.galnetor.misc.client.animations.abilities.MiscRushAnimation;

/**
 * No Dist is set here, but the only handler listens for FMLClientSetupEvent, which fires only on
 * the client.
 */
@Mod.EventBusSubscriber(modid = "misc", bus = Mod.EventBusSubscriber.Bus.MOD)
public class MiscAnimations {
    /**
     * The second argument is the name a constant is registered under, not the field name, so
     * CYCLONE_OF_CHAOS is stored as "cyclone_of_chaos_rework". Most entries are ABILITY; DASH and
     * ZSABER_RUN are MOVEMENT, and TENSHOZAN is ULTIMATE.
     */
    public static final LegendsLibraryAnimation
            ATLAS_QUAKE = new LegendsLibraryAnimation("misc", "atlas_quake", 60, AnimationCategory.ABILITY),
            HERCULEAN_SLAM = new LegendsLibraryAnimation("misc", "herculean_slam", 20, AnimationCategory.ABILITY),
            ZEUS_FURY = new LegendsLibraryAnimation("misc", "zeus_fury", 27, AnimationCategory.ABILITY),
            POSEIDON_RAGE = new LegendsLibraryAnimation("misc", "poseidon_rage", 40, AnimationCategory.ABILITY),
            EFREET = new LegendsLibraryAnimation("misc", "efreet", 120, AnimationCategory.ABILITY),
            FLEECE_COUNTER = new LegendsLibraryAnimation("misc", "fleece_counter", 15, AnimationCategory.ABILITY),
            MEDUSA_HEAD = new LegendsLibraryAnimation("misc", "medusa_head", 40, AnimationCategory.ABILITY),
            STONE_1 = new LegendsLibraryAnimation("misc", "stone_1", 60, AnimationCategory.ABILITY),
            STONE_2 = new LegendsLibraryAnimation("misc", "stone_2", 60, AnimationCategory.ABILITY),
            STONE_3 = new LegendsLibraryAnimation("misc", "stone_3", 60, AnimationCategory.ABILITY),
            CHAIN_GRAB = new LegendsLibraryAnimation("misc", "chain_grab", 16, AnimationCategory.ABILITY),
            SPARTAN_RAGE = new LegendsLibraryAnimation("misc", "spartan_rage", 15, AnimationCategory.ABILITY),
            BOC_ATTACK_1 = new LegendsLibraryAnimation("misc", "boc_attack_1", 5, AnimationCategory.ABILITY),
            BOC_ATTACK_2 = new LegendsLibraryAnimation("misc", "boc_attack_2", 5, AnimationCategory.ABILITY),
            BOC_ATTACK_3 = new LegendsLibraryAnimation("misc", "boc_attack_3", 15, AnimationCategory.ABILITY),
            CYCLONE_OF_CHAOS = new LegendsLibraryAnimation("misc", "cyclone_of_chaos_rework", 40, AnimationCategory.ABILITY),
            DASH = new LegendsLibraryAnimation("misc", "dash", 10, AnimationCategory.MOVEMENT),
            ZSABER_SPIN_SLASH = new LegendsLibraryAnimation("misc", "zsaber_spin_slash", 10, AnimationCategory.ABILITY),
            ZSABER_RUN = new LegendsLibraryAnimation("misc", "zsaber_run", 6, AnimationCategory.MOVEMENT),
            KOGENJIN = new LegendsLibraryAnimation("misc", "kogenjin", 14, AnimationCategory.ABILITY),
            RAKUSAIGA = new LegendsLibraryAnimation("misc", "rakusaiga", 17, AnimationCategory.ABILITY),
            TENRETSUJIN = new LegendsLibraryAnimation("misc", "tenretsujin", 19, AnimationCategory.ABILITY),
            TENSHOZAN = new LegendsLibraryAnimation("misc", "tenshozan", 59, AnimationCategory.ULTIMATE),
            MISC_RUSH = new MiscRushAnimation("misc_rush"),
            CHV = new CHVAnimation("chv"),
            CHEST_STAB = new ChestStabAnimation("cheststab");


    // Registers the animations with the library during client setup
    @SubscribeEvent
    public static void registerAnimations(FMLClientSetupEvent event) {
        // Each constant above has to be passed to init here; a constant added above but left out
        // of this list is never put into the map.
        init(ATLAS_QUAKE);
        init(HERCULEAN_SLAM);
        init(ZEUS_FURY);
        init(POSEIDON_RAGE);
        init(EFREET);
        init(FLEECE_COUNTER);
        init(MEDUSA_HEAD);
        init(STONE_1);
        init(STONE_2);
        init(STONE_3);
        init(CHAIN_GRAB);
        init(SPARTAN_RAGE);
        init(BOC_ATTACK_1);
        init(BOC_ATTACK_2);
        init(BOC_ATTACK_3);
        init(CYCLONE_OF_CHAOS);
        init(ZSABER_SPIN_SLASH);
        init(ZSABER_RUN);
        init(KOGENJIN);
        init(RAKUSAIGA);
        init(TENRETSUJIN);
        init(TENSHOZAN);
        // DASH is declared before the ZSABER entries but registered after TENSHOZAN; order makes
        // no difference for a map unless two names collide.
        init(DASH);
        // The custom subclasses go through the same init as the library animations, because init
        // accepts any LegendsAnimation.
        MiscAnimations.init(MiscAnimations.MISC_RUSH);
        MiscAnimations.init(MiscAnimations.CHV);
        MiscAnimations.init(MiscAnimations.CHEST_STAB);
    }

    public static void init(LegendsAnimation anim) {
        // put replaces any entry already stored under the same name, so a duplicate name keeps
        // only the animation registered last.
        LegendsAnimations.ANIMATIONS.put(anim.getName(), anim);
    }
}
