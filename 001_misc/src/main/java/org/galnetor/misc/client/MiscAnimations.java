package org.galnetor.misc.client;

import com.tihyo.legends.client.animation.LegendsAnimation;
import com.tihyo.legends.client.animation.LegendsAnimations;
import com.tihyo.legends.client.animation.LegendsLibraryAnimation;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.galnetor.misc.client.animations.abilities.CHVAnimation;
import org.galnetor.misc.client.animations.abilities.ChestStabAnimation;
import org.galnetor.misc.client.animations.abilities.MiscRushAnimation;

@Mod.EventBusSubscriber(modid = "misc", bus = Mod.EventBusSubscriber.Bus.MOD)
public class MiscAnimations {
    public static final LegendsLibraryAnimation MISC_RUSH = new MiscRushAnimation("misc_rush");
    public static final LegendsLibraryAnimation CHV = new CHVAnimation("chv");
    public static final LegendsLibraryAnimation CHEST_STAB = new ChestStabAnimation("cheststab");

    @SubscribeEvent
    public static void registerAnimations(RegistryEvent.Register e){
        MiscAnimations.init(MiscAnimations.MISC_RUSH);
        MiscAnimations.init(MiscAnimations.CHV);
        MiscAnimations.init(MiscAnimations.CHEST_STAB);
    }

    public static void init(LegendsAnimation anim) {
        LegendsAnimations.ANIMATIONS.put(anim.getName(), anim);
    }
}
