// Stand-in for JER jeresources.compatibility.api.JERAPI: the API instance; records the mob drops registered and committed.
package jeresources.compatibility.api;

import java.util.ArrayList;
import java.util.List;
import jeresources.api.IJERAPI;
import jeresources.api.IMobRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public final class JERAPI implements IJERAPI, IMobRegistry {
    private static final JERAPI INSTANCE = new JERAPI();
    public final List<String> pending = new ArrayList<>();
    public final List<String> mobDrops = new ArrayList<>();

    public static IJERAPI getInstance() {
        return INSTANCE;
    }

    public static JERAPI get() {
        return INSTANCE;
    }

    public static void commit(boolean clear) {
        if (clear) INSTANCE.mobDrops.clear();
        INSTANCE.mobDrops.addAll(INSTANCE.pending);
        INSTANCE.pending.clear();
    }

    @Override
    public IMobRegistry getMobRegistry() {
        return this;
    }

    @Override
    public Level getLevel() {
        return Minecraft.m_91087_().f_91073_;
    }

    @Override
    public void register(LivingEntity entity, ResourceLocation lootTable) {
        pending.add(entity.m_7755_().getString() + " drops " + lootTable);
    }
}
