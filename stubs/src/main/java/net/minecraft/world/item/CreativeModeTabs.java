// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.CreativeModeTabs (SRG names): keys of the vanilla creative tabs.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only two of Minecraft's creative tab keys are defined here.
 */
public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256791_ = key("functional_blocks");
    public static final ResourceKey<CreativeModeTab> f_256968_ = key("ingredients");

    private static ResourceKey<CreativeModeTab> key(String name) {
        return ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("minecraft", name));
    }
}
