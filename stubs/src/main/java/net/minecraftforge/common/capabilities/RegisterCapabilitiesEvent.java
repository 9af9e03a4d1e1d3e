// Stand-in for Forge net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent: registers capability interfaces.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public final class RegisterCapabilitiesEvent extends Event {
    public <T> void register(Class<T> type) {
        CapabilityManager.byName(type.getName()).registered = true;
    }
}
