/*
 * Builds the mod's items in one Forge DeferredRegister under the "misc" namespace. Each public
 * RegistryObject field adds a named entry whose supplier creates the item only when the item
 * registry event fires. The static initialisers fill the register as the class loads, and calling
 * register(eventBus) loads the class first, so every entry is queued before the register is
 * attached. The weapon classes compare held stacks against these fields' get() results, which
 * resolve only after that registration has run.
 */
package org.galnetor.misc.items;

import com.tihyo.legends.items.EthereanItem;
import com.tihyo.legends.items.IconItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.galnetor.misc.items.weapons.BladesOfChaosItem;
import org.galnetor.misc.items.weapons.ZSaberItem;

public class MiscItems {

    /**
     * Each name passed to ITEMS.register is joined with this namespace to form the registry id, so
     * "red_orb" becomes misc:red_orb. Names must be unique within this register.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "misc");

    public static final RegistryObject<Item> RED_ORB = ITEMS.register("red_orb", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GORGON_EYE = ITEMS.register("gorgon_eye", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PHOENIX_FEATHER = ITEMS.register("phoenix_feather", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MINOTAUR_HORN = ITEMS.register("minotaur_horn", () -> new Item(new Item.Properties()));

    //SPARTAN
    public static final RegistryObject<Item> SPARTAN_EMBLEM_FRAGMENT = ITEMS.register("spartan_emblem_fragment", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPARTAN_EMBLEM = ITEMS.register("spartan_emblem", () -> new Item(new Item.Properties()));

    //GOW
    public static final RegistryObject<Item> GOD_OF_WAR_ETHEREAN = ITEMS.register("god_of_war_etherean", () -> new EthereanItem(new Item.Properties()));

    //WEAPONS
    public static final RegistryObject<Item> BLADES_OF_CHAOS = ITEMS.register("blades_of_chaos", () -> new BladesOfChaosItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> ZSABER = ITEMS.register("zsaber", () -> new ZSaberItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> MISC_LOGO = ITEMS.register("misc_logo",
            () -> new IconItem(new Item.Properties()));

    // Others //
    public static final RegistryObject<Item> COMPOUND_V = ITEMS.register("compound_v",
            () -> new CompoundVItem(new Item.Properties()));

    /**
     * Uses the same EthereanItem class as GOD_OF_WAR_ETHEREAN but is a separate entry and a
     * separate instance, since each supplier calls new.
     */
    public static final RegistryObject<Item> COMPOUND_V_ETHEREAN = ITEMS.register("compound_v_etherean",
            () -> new EthereanItem(new Item.Properties()));

    public static final RegistryObject<Item> MOTHERS_MILK = ITEMS.register("mothers_milk",
            () -> new MothersMilkItem(new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1)));

    /**
     * Must run before the bus fires the item registry event; until then, get() on any field here
     * has no item to return.
     */
    public static void register(IEventBus eventBus)
    {
        ITEMS.register(eventBus);
    }
}
