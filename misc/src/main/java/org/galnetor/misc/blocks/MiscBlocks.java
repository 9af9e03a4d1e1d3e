/*
 * Registers the mod's blocks in a deferred block register under the misc namespace, and pairs each
 * block with a block item of the same name in the shared items register. Neither register creates
 * anything until register hands it the mod event bus.
 */
package org.galnetor.misc.blocks;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.galnetor.misc.items.MiscItems;

public class MiscBlocks {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "misc");

    public static final RegistryObject<Block> ANCIENT_URN = registerBlock("ancient_urn", AncientUrnBlock::new);

    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        // Registering the block first lets the item supplier below read toReturn lazily; the item
        // is only built when Forge runs the supplier, after the block exists, so ancient_urn
        // yields both a block and an item named ancient_urn.
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        MiscItems.ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }

    public static void register(IEventBus eventBus)
    {
        BLOCKS.register(eventBus);
    }
}
