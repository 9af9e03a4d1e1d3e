// Stand-in for Forge EventBus net.minecraftforge.eventbus.api.GenericEvent: an event carrying a generic type that handlers filter on.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class GenericEvent<T> extends Event {
    private final Class<T> type;

    public GenericEvent(Class<T> type) {
        this.type = type;
    }

    public Type getGenericType() {
        return type;
    }
}
