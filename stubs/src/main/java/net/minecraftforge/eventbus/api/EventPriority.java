// Stand-in for Forge EventBus net.minecraftforge.eventbus.api.EventPriority: handler order, highest first.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
