package org.galnetor.misc.items;

import com.tihyo.legends.items.EthereanItem;
import com.tihyo.legends.items.IconItem;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MiscItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "misc");

    public static final RegistryObject<Item> MISC_LOGO = ITEMS.register("misc_logo",
            () -> new IconItem(new Item.Properties()));



    // Others //
    public static final RegistryObject<Item> COMPOUND_V = ITEMS.register("compound_v",
            () -> new CompoundVItem(new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));

    public static final RegistryObject<Item> COMPOUND_V_ETHEREAN = ITEMS.register("compound_v_etherean",
            () -> new EthereanItem(new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));

    public static final RegistryObject<Item> MOTHERS_MILK = ITEMS.register("mothers_milk",
            () -> new MothersMilkItem(new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1).m_41491_(CreativeModeTab.f_40759_)));


    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
