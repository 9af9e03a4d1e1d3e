/*
 * Declares the mod's suits in a DeferredRegister bound to the LegendsSuit registry under "misc".
 * Each entry is built lazily by a supplier that passes the same string used as its registry name.
 */
package org.galnetor.misc.armors;

import com.tihyo.legends.armors.LegendsSuit;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.galnetor.misc.armors.kratos.Kratos;
import org.galnetor.misc.armors.zero.Zero;
import org.galnetor.misc.suits.homelander.MiscHomelander;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, modid = "misc")
public class RegisterMiscSuits
{

    /**
     * Entries exist only once SUITS has been registered with the mod event bus; resolving these
     * RegistryObjects before registry loading fails.
     */
    public static final DeferredRegister<LegendsSuit> SUITS = DeferredRegister.create(LegendsSuit.LEGENDS_SUITS, "misc");

    /**
     * The registry name and the constructor argument must stay identical for each suit.
     */
    public static final RegistryObject<LegendsSuit> KRATOS = SUITS
            .register("kratos", () -> new Kratos("kratos"));

    public static final RegistryObject<LegendsSuit> ZERO = SUITS
            .register("zero", () -> new Zero("zero"));

    public static final RegistryObject<LegendsSuit> MISC_HOMELANDER = SUITS
            .register("misc_homelander", () -> new MiscHomelander("misc_homelander"));

}
