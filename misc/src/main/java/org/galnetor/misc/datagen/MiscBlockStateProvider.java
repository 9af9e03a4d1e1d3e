/*
 * Supplies client block-state and model data for the misc namespace: one hand-built model for the
 * ancient urn, plus a helper that pairs a block with a cube-all model and registers its item model
 * too.
 */
package org.galnetor.misc.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockModelBuilder;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

import org.galnetor.misc.blocks.MiscBlocks;

public class MiscBlockStateProvider extends BlockStateProvider {
    public MiscBlockStateProvider(PackOutput output, ExistingFileHelper exFileHepler) {
        super(output, "misc", exFileHepler);
    }

    @Override
    protected void registerStatesAndModels() {
        // The ancient_urn model sets only the particle texture, blocks/ancient_urn under the mod
        // namespace, and is given no parent or face textures here.
        simpleBlock(MiscBlocks.ANCIENT_URN.get(), models().getBuilder("ancient_urn")
                .texture("particle", modLoc("blocks/ancient_urn")));
    }

    private void blockWithItem(RegistryObject<Block> blockRegistryObject) {
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }
}
