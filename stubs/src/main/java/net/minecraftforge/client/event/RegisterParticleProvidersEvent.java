// Stand-in for Forge 47 net.minecraftforge.client.event.RegisterParticleProvidersEvent: the moment to register particle providers with Minecraft's particle engine.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
}
