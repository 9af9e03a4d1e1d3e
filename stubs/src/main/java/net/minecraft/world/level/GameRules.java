// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.GameRules (SRG names): registered boolean game rules with their defaults, per level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class GameRules {
    public static final Key<BooleanValue> f_46134_ = m_46189_("doMobSpawning", Category.SPAWNING, BooleanValue.m_46250_(true));
    public static final Key<BooleanValue> f_46136_ = m_46189_("doTileDrops", Category.DROPS, BooleanValue.m_46250_(true));
    private final Map<Key<?>, Value<?>> values = new HashMap<>();

    /**
     * Duplicate names are accepted here, unlike Minecraft, which throws on a second registration
     * of a name.
     */
    public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
        return new Key<>(name, category, type);
    }

    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T m_46170_(Key<T> key) {
        return (T) values.computeIfAbsent(key, k -> key.type.factory.apply(key.type));
    }

    public boolean m_46207_(Key<BooleanValue> key) {
        return m_46170_(key).m_46223_();
    }

    public enum Category { PLAYER, UPDATES, CHAT, DROPS, MISC, MOBS, SPAWNING }

    /**
     * Keys compare by identity here. Minecraft's keys compare by id.
     */
    public static final class Key<T extends Value<T>> {
        private final String id;
        private final Type<T> type;

        Key(String id, Category category, Type<T> type) {
            this.id = id;
            this.type = type;
        }

        public String toString() { return id; }
    }

    public static class Type<T extends Value<T>> {
        private final Function<Type<T>, T> factory;

        Type(Function<Type<T>, T> factory) { this.factory = factory; }
    }

    public abstract static class Value<T extends Value<T>> {
    }

    public static class BooleanValue extends Value<BooleanValue> {
        private boolean value;

        BooleanValue(Type<BooleanValue> type, boolean value) {
            this.value = value;
        }

        public static Type<BooleanValue> m_46250_(boolean initial) {
            return new Type<>(type -> new BooleanValue(type, initial));
        }

        public boolean m_46223_() { return value; }
    }
}
