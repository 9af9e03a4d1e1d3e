// Stand-in for Forge 47 net.minecraftforge.client.model.generators.ItemModelProvider: item models under models/item.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider extends ModelProvider<ItemModelBuilder> {
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        super(output, modid, ITEM_FOLDER, ItemModelBuilder::new, existingFileHelper);
    }

    @Override
    public String m_6055_() {
        return "Item Models: " + modid;
    }
}
