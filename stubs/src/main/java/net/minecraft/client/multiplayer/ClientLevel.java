// Stand-in for Minecraft 1.20.1 net.minecraft.client.multiplayer.ClientLevel (SRG names): the client-side level: its entities tick each client tick, particles go to the particle engine.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

public class ClientLevel extends Level {
    private final Minecraft minecraft;
    public Level serverLevel;

    public ClientLevel(Minecraft minecraft) {
        super(true);
        this.minecraft = minecraft;
    }

    public void m_104726_(BooleanSupplier hasTime) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.CLIENT, TickEvent.Phase.START, this, hasTime));
        gameTime++;
        mirror();
        for (Entity e : new ArrayList<>(entities)) if (!e.m_213877_()) e.m_8119_();
        entities.removeIf(Entity::m_213877_);
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.CLIENT, TickEvent.Phase.END, this, hasTime));
    }

    public boolean m_7967_(Entity entity) {
        return false;
    }

    public void m_104627_(int id, Entity entity) {
        entity.m_20234_(id);
        super.m_7967_(entity);
    }

    /**
     * Each tick here also copies every non-player server entity's position, rotation, motion,
     * health and hurt fields into a client copy, adding copies and discarding ones the server no
     * longer has; Minecraft instead keeps the client level in sync through network packets.
     */
    private void mirror() {
        if (serverLevel == null) return;
        for (Entity e : entities) if (!(e instanceof Player) && serverLevel.m_6815_(e.m_19879_()) == null) e.m_146870_();
        for (Entity e : serverLevel.entities()) {
            if (e instanceof Player || e.m_213877_()) continue;
            Entity copy = m_6815_(e.m_19879_());
            if (copy == null && (copy = e.m_6095_().m_20615_(this)) != null) m_104627_(e.m_19879_(), copy);
            if (copy == null) continue;
            copy.m_6034_(e.m_20185_(), e.m_20186_(), e.m_20189_());
            copy.m_146922_(e.m_146908_());
            copy.m_146926_(e.m_146909_());
            copy.m_20256_(e.m_20184_());
            if (e instanceof LivingEntity living && copy instanceof LivingEntity copied) {
                copied.m_21153_(living.m_21223_());
                copied.f_20916_ = living.f_20916_;
                copied.f_20911_ = living.f_20911_;
                copied.f_20913_ = living.f_20913_;
            }
        }
    }

    public Iterable<Entity> m_104735_() {
        return new ArrayList<>(entities);
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        super.m_7106_(particle, x, y, z, dx, dy, dz);
        minecraft.f_91061_.m_107370_(particle, x, y, z, dx, dy, dz);
    }
}
