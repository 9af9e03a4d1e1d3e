// Stand-in for Legends com.tihyo.legends.blocks.LegendsBlocks: Legends' blocks (the Nexus suit crafter).
package com.tihyo.legends.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LegendsBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "legendsmod");
    public static final RegistryObject<Block> NEXUS = BLOCKS.register("nexus", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
}
