// Stand-in for Minecraft 1.20.1 net.minecraft.server.level.ServerLevel (SRG names): the server's one level: ticking, players, particles, saved data.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public MinecraftServer m_7654_() { return server; }

    public ServerLevel m_6018_() { return this; }

    public DimensionDataStorage m_8895_() { return dataStorage; }

    public List<ServerPlayer> m_6907_() {
        return entities.stream().filter(e -> e instanceof ServerPlayer && !e.m_213877_()).map(e -> (ServerPlayer) e).collect(Collectors.toList());
    }

    public boolean m_8834_(ServerPlayer player) { return m_7967_(player); }

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        log.add("particle " + BuiltInRegistries.PARTICLE_TYPE.m_7981_(particle.m_6012_()) + " x" + count + " at " + at(x, y, z));
        // Particles go straight into the client's particle engine, and every listed player is
        // counted, while Minecraft sends packets only to players near the point. With no players,
        // nothing spawns and 0 is returned, but the log line is still written.
        ParticleEngine engine = Minecraft.m_91087_().f_91061_;
        if (m_6907_().isEmpty()) return 0;
        if (count == 0) engine.m_107370_(particle, x, y, z, speed * dx, speed * dy, speed * dz);
        for (int i = 0; i < count; i++)
            engine.m_107370_(particle, x + f_46441_.m_188583_() * dx, y + f_46441_.m_188583_() * dy, z + f_46441_.m_188583_() * dz, f_46441_.m_188583_() * speed, f_46441_.m_188583_() * speed, f_46441_.m_188583_() * speed);
        return m_6907_().size();
    }

    public void m_8793_(BooleanSupplier hasTime) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, this, hasTime));
        gameTime++;
        for (Entity e : new ArrayList<>(entities)) if (!e.m_213877_()) e.m_8119_();
        entities.removeIf(Entity::m_213877_);
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, this, hasTime));
    }
}
