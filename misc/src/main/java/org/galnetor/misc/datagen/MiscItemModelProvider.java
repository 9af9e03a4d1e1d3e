/*
 * Generates item model files for the misc namespace. registerModels uses simpleItem for five items
 * whose model name and layer0 texture both come from the item's registry id, and writes two models
 * by hand whose texture names differ from their model names. The remaining helpers build models
 * for mineral items and for block items such as fences, buttons and walls, each parented to a
 * vanilla or mod block model.
 */
package org.galnetor.misc.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.galnetor.misc.items.MiscItems;

public class MiscItemModelProvider extends ItemModelProvider {
    public MiscItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "misc", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        simpleItem(MiscItems.RED_ORB);
        simpleItem(MiscItems.GORGON_EYE);
        simpleItem(MiscItems.PHOENIX_FEATHER);
        simpleItem(MiscItems.SPARTAN_EMBLEM_FRAGMENT);
        simpleItem(MiscItems.SPARTAN_EMBLEM);

        // minotaur_horn points at texture item/minotaur_horns and god_of_war_etherean at
        // item/spartan_etherean, so neither can go through simpleItem, which ties texture name to
        // model name.
        withExistingParent("minotaur_horn",
                mcLoc("item/generated")).texture("layer0",
                modLoc("item/minotaur_horns"));
        withExistingParent("god_of_war_etherean",
                mcLoc("item/generated")).texture("layer0",
                modLoc("item/spartan_etherean"));
    }

    /**
     * The parent is vanilla item/generated and the texture is misc:item/ followed by the id's
     * m_135815_ string, so the texture file must carry the same name as the model.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("misc", "item/" + item.getId().m_135815_()));
    }

    /**
     * Same as simpleItem except that the texture is looked up in an item/minerals/ subfolder.
     */
    private ItemModelBuilder mineralItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("misc", "item/minerals/" + item.getId().m_135815_()));
    }

    /**
     * Gives the item no textures of its own; it inherits everything from the mod block model named
     * after the block's registry key.
     */
    public void evenSimplerBlockItem(RegistryObject<? extends Block> block) {
        this.withExistingParent(block.getId().m_135815_(),
                modLoc("block/" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_()));
    }

    /**
     * Parents to vanilla fence_inventory and fills its texture slot with the base block's texture
     * rather than the fence's own.
     */
    public void fenceItem(RegistryObject<? extends Block> block, RegistryObject<? extends Block> baseBlock) {
        this.withExistingParent(block.getId().m_135815_(), mcLoc("block/fence_inventory")).texture("texture",
                new ResourceLocation("misc", "block/" + ForgeRegistries.BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }

    /**
     * button_inventory takes the base block texture in the same texture slot name as fenceItem.
     */
    public void buttonItem(RegistryObject<? extends Block> block, RegistryObject<? extends Block> baseBlock) {
        this.withExistingParent(block.getId().m_135815_(), mcLoc("block/button_inventory")).texture("texture",
                new ResourceLocation("misc", "block/" + ForgeRegistries.BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }

    /**
     * wall_inventory names its slot wall rather than texture, so the key differs from the fence
     * and button helpers.
     */
    public void wallItem(RegistryObject<? extends Block> block, RegistryObject<? extends Block> baseBlock) {
        this.withExistingParent(block.getId().m_135815_(), mcLoc("block/wall_inventory")).texture("wall",
                new ResourceLocation("misc", "block/" + ForgeRegistries.BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }
}
