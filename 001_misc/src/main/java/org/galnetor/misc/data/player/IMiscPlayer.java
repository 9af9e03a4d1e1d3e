package org.galnetor.misc.data.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;

public interface IMiscPlayer extends INBTSerializable<CompoundTag> {

    IMiscPlayer sync();

    IMiscPlayer syncToAll();

}
