/*
 * Capability provider that builds one MiscCap per player on first use and exposes it only for
 * CAPABILITY, whatever the side. Saving and loading go straight to that instance and throw
 * IllegalArgumentException once the LazyOptional holds nothing.
 */
package org.galnetor.misc.data.player;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MiscPlayerProvider implements ICapabilitySerializable<CompoundTag> {

    /**
     * The anonymous CapabilityToken subclass lets Forge capture the IMiscPlayer type for this
     * capability.
     */
    public static final Capability<IMiscPlayer> CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {
    });

    private final LazyOptional<IMiscPlayer> instance;

    public MiscPlayerProvider(Player player) {
        // LazyOptional.of defers building MiscCap until the first resolve, then reuses that one
        // instance.
        this.instance = LazyOptional.of(() -> new MiscCap(player));
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        return cap == CAPABILITY ? instance.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        return instance.orElseThrow(() -> new IllegalArgumentException("Misc must not be empty")).serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        instance.orElseThrow(() -> new IllegalArgumentException("Misc must not be empty")).deserializeNBT(nbt);
    }
}
