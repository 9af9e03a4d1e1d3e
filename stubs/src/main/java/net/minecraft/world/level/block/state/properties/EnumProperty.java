// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.state.properties.EnumProperty (SRG names): a property over enum values.
package net.minecraft.world.level.block.state.properties;

import com.google.common.collect.ImmutableList;
import java.util.Collection;
import java.util.Locale;
import java.util.Optional;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
    private final ImmutableList<T> values;

    protected EnumProperty(String name, Class<T> clazz, Collection<T> values) {
        super(name, clazz);
        this.values = ImmutableList.copyOf(values);
    }

    public Collection<T> m_6908_() {
        return values;
    }

    public String m_6940_(T value) {
        // Lowercases the constant name; the game uses the value's serialized name instead.
        return value.name().toLowerCase(Locale.ROOT);
    }

    public Optional<T> m_6215_(String name) {
        return values.stream().filter(v -> m_6940_(v).equals(name)).findFirst();
    }
}
