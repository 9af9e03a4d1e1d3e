// Stand-in for Legends com.tihyo.legends.api.LegendsPack: an add-on pack naming its suits.
package com.tihyo.legends.api;

import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;

public abstract class LegendsPack {
    public abstract String getName();

    public abstract String getId();

    public abstract void registerSuitIds(Consumer<ResourceLocation> consumer);
}
