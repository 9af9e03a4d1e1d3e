// Stand-in for Forge net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent: client setup, posted on the mod bus.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
