/*
 * Per-player rage data (a meter in percent, a hit timer and rage duration in ticks, and a tick
 * counter), with a per-tick update, NBT saving, and methods that send the data to the owner or to
 * all trackers.
 */
package org.galnetor.misc.data.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;

public interface IMiscPlayer extends INBTSerializable<CompoundTag> {

    int getRageMeterPercent();
    void setRageMeterPercent(int percent);
    void addRageMeterPercent(int percent);

    int getRageMeterHitTimer();
    void setRageMeterHitTimer(int ticks);

    int getSpartansRageDuration();
    void setSpartansRageDuration(int ticks);
    void addSpartansRageDuration(int ticks);

    int getTickCounter();
    void incrementTickCounter();
    void resetTickCounter();

    void updateTicks();

    IMiscPlayer sync();
    IMiscPlayer syncToAll();
}
