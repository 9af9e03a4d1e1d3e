package org.galnetor.misc.suits;

import com.tihyo.legends.armors.LegendsSuit;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.galnetor.misc.suits.homelander.MiscHomelander;

@Mod.EventBusSubscriber(modid = "misc", bus = Mod.EventBusSubscriber.Bus.MOD)
public class RegisterMiscSuits {

    public static final MiscHomelander MISC_HOMELANDER = new MiscHomelander("misc_homelander");

    @SubscribeEvent
    public static void registerSuit(RegistryEvent.Register event) {
        LegendsSuit.registerSuit(MISC_HOMELANDER);
    }

}
