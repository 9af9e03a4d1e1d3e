// Stand-in for Forge net.minecraftforge.common.capabilities.CapabilityProvider: gathers attached capabilities and answers for them.
package net.minecraftforge.common.capabilities;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * Returns the first present result from the attached providers, in attach order; unlike Forge,
 * there is no saving or loading of attached capabilities.
 */
public abstract class CapabilityProvider<B> implements ICapabilityProvider {
    private final Class<B> baseClass;
    private Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();
    private boolean valid = true;

    protected CapabilityProvider(Class<B> baseClass) {
        this.baseClass = baseClass;
    }

    @SuppressWarnings("unchecked")
    protected final void gatherCapabilities() {
        AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(baseClass, (B) this);
        MinecraftForge.EVENT_BUS.post(event);
        caps = new LinkedHashMap<>(event.getCapabilities());
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (!valid) return LazyOptional.empty();
        for (ICapabilityProvider provider : caps.values()) {
            LazyOptional<T> result = provider.getCapability(cap, side);
            if (result.isPresent()) return result;
        }
        return LazyOptional.empty();
    }

    public void invalidateCaps() {
        valid = false;
    }

    public void reviveCaps() {
        valid = true;
    }
}
