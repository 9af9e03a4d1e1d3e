// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.Items (SRG names): vanilla items registered under their official ids.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
    public static final Item f_41852_ = block(Blocks.f_50016_);
    public static final Item f_42127_ = block(Blocks.f_50375_);
    public static final Item f_42026_ = block(Blocks.f_50184_);
    public static final Item f_41912_ = block(Blocks.f_50074_);
    public static final Item f_42446_ = item("bucket", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42417_ = item("gold_ingot", new Item(new Item.Properties()));
    public static final Item f_42686_ = item("nether_star", new Item(new Item.Properties()));
    public static final Item f_42736_ = item("splash_potion", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_151059_ = item("spyglass", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42398_ = item("stick", new Item(new Item.Properties()));

    static {
        // Each other vanilla block but one gets a plain block item; in Minecraft many blocks have
        // no item and many block items set their own properties.
        for (Block b : BuiltInRegistries.BLOCK) {
            boolean vanilla = BuiltInRegistries.BLOCK.m_7981_(b).m_135827_().equals("minecraft");
            if (vanilla && !Item.f_41373_.containsKey(b) && b != Blocks.f_50083_) block(b);
        }
    }

    private static Item block(Block block) {
        return item(BuiltInRegistries.BLOCK.m_7981_(block).m_135815_(), new BlockItem(block, new Item.Properties()));
    }

    private static Item item(String id, Item item) {
        return Registry.m_122965_(BuiltInRegistries.ITEM, new ResourceLocation("minecraft", id), item);
    }
}
