// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.state.StateHolder (SRG names): one combination of property values.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
    protected final O f_61112_;
    private final ImmutableMap<Property<?>, Comparable<?>> values;
    Map<Map<Property<?>, Comparable<?>>, S> siblings;

    protected StateHolder(O owner, ImmutableMap<Property<?>, Comparable<?>> values) {
        this.f_61112_ = owner;
        this.values = values;
    }

    public <T extends Comparable<T>> boolean m_61138_(Property<T> property) {
        return values.containsKey(property);
    }

    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + f_61112_);
        return property.m_61709_().cast(value);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + f_61112_);
        if (values.get(property).equals(value)) return (S) this;
        Map<Property<?>, Comparable<?>> key = new HashMap<>(values);
        key.put(property, value);
        S state = siblings.get(key);
        if (state == null) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + f_61112_);
        return state;
    }

    public <T extends Comparable<T>> S m_61122_(Property<T> property) {
        java.util.List<T> possible = java.util.List.copyOf(property.m_6908_());
        T next = possible.get((possible.indexOf(m_61143_(property)) + 1) % possible.size());
        return m_61124_(property, next);
    }

    public ImmutableMap<Property<?>, Comparable<?>> m_61148_() {
        return values;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public String toString() {
        if (values.isEmpty()) return f_61112_.toString();
        return f_61112_ + values.entrySet().stream().map(e -> e.getKey().m_61708_() + "=" + ((Property) e.getKey()).m_6940_(e.getValue()))
                .collect(Collectors.joining(",", "[", "]"));
    }
}
