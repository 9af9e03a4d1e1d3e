// Stand-in for Legends com.tihyo.legends.items.LegendsItems: Legends' crafting items and the Nexus block item.
package com.tihyo.legends.items;

import com.tihyo.legends.blocks.LegendsBlocks;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LegendsItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "legendsmod");
    public static final RegistryObject<Item> ETHEREAN = ITEMS.register("etherean", () -> new EthereanItem(new Item.Properties()));
    public static final RegistryObject<Item> FABRIC_RED = ITEMS.register("fabric_red", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FABRIC_BLUE = ITEMS.register("fabric_blue", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FABRIC_WHITE = ITEMS.register("fabric_white", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STAINED_LEATHER_BLUE = ITEMS.register("stained_leather_blue", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SUPER_HEARING = ITEMS.register("super_hearing", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> XRAY_VISION = ITEMS.register("xray_vision", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MICROSCOPIC_VISION = ITEMS.register("microscopic_vision", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STAINED_LEATHER_BROWN = ITEMS.register("stained_leather_brown", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STAINED_LEATHER_RED = ITEMS.register("stained_leather_red", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CARBON_NANOTUBE_MATERIAL = ITEMS.register("carbon_nanotube_material", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BLACK_STEEL_STICK = ITEMS.register("black_steel_stick", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> NEXUS = ITEMS.register("nexus", () -> new BlockItem(LegendsBlocks.NEXUS.get(), new Item.Properties()));
}
