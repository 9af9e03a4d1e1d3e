// Stand-in for Forge net.minecraftforge.common.capabilities.CapabilityToken: captures a capability's type by subclassing.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CapabilityToken<T> {
    protected final String getType() {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (type instanceof ParameterizedType p) type = p.getRawType();
        return type instanceof Class<?> c ? c.getName() : type.getTypeName();
    }
}
