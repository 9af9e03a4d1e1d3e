// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.EntityGetter (SRG names): entity queries by box, class and player.
package net.minecraft.world.level;

import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public interface EntityGetter {
    List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate);

    List<? extends Player> m_6907_();

    default <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        return m_6249_(null, box, e -> type.isInstance(e) && predicate.test(type.cast(e))).stream().map(type::cast).collect(Collectors.toList());
    }

    default <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, e -> !e.m_5833_());
    }

    default List<Entity> m_45933_(Entity except, AABB box) {
        return m_6249_(except, box, e -> !e.m_5833_());
    }

    default Player m_45930_(Entity entity, double distance) {
        Player nearest = null;
        double best = -1;
        for (Player p : m_6907_()) {
            // Skips the given entity, which the game's search does not, so there a player passed
            // in can match itself.
            if (p.m_5833_() || p == entity) continue;
            double d = p.m_20275_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
            if ((distance < 0 || d < distance * distance) && (best < 0 || d < best)) {
                best = d;
                nearest = p;
            }
        }
        return nearest;
    }

    default Player m_46003_(UUID uuid) {
        for (Player p : m_6907_()) if (uuid.equals(p.m_20148_())) return p;
        return null;
    }
}
