// Stand-in for Forge net.minecraftforge.fml.ModLoadingContext: the mod being constructed and the configs it registers.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    /**
     * One shared instance serves every thread in this stub, whereas Forge keeps one context per
     * thread.
     */
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    final List<ModConfig> configs = new ArrayList<>();
    private String activeModId = "minecraft";
    private Object extension;

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> T extension() {
        return (T) extension;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        configs.add(new ModConfig(type, spec, fileName, activeModId));
    }

    void setActive(String modId, Object extension) {
        this.activeModId = modId;
        this.extension = extension;
    }
}
