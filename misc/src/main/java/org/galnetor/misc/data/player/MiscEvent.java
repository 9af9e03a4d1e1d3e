/*
 * Forge event handlers that attach the capability to every player, run its per-tick update, carry
 * it over a death, and send its data to clients. Data is sent when a player joins a level, when a
 * player starts tracking another, and after a death clone.
 */
package org.galnetor.misc.data.player;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;

import org.galnetor.misc.networking.MiscNetworking;
import org.galnetor.misc.networking.packets.s2c.ClientPacketSyncMiscPlayer;
import org.galnetor.misc.util.MiscPlayerUtil;

@Mod.EventBusSubscriber(modid = "misc", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MiscEvent {

    @SubscribeEvent
    public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Only Player entities get the capability, under the misc:misc key, each with its own
        // provider.
        if (event.getObject() instanceof Player player)
            event.addCapability(new ResourceLocation("misc", "misc"), new MiscPlayerProvider(player));
    }

    @SubscribeEvent
    public static void onPlayerUpdate(TickEvent.PlayerTickEvent event) {
        // Only the END phase calls updateTicks, so it runs once per player tick event rather than
        // in both phases.
        if (event.phase.equals(TickEvent.Phase.END)) {
            event.player.getCapability(MiscPlayerProvider.CAPABILITY).ifPresent(IMiscPlayer::updateTicks);
        }
    }

    @SubscribeEvent
    public static void onClone(PlayerEvent.Clone event) {
        // Only deaths copy data. reviveCaps must come first so the old player's capability can be
        // read, and invalidateCaps runs only after the copy; resolve().get() throws if the
        // original has none.
        if (event.isWasDeath()) {
            event.getOriginal().reviveCaps();
            MiscPlayerUtil.getCapability(event.getEntity()).ifPresent(instance -> {
                instance.deserializeNBT(MiscPlayerUtil.getCapability(event.getOriginal()).resolve().get().serializeNBT());
                // Sends the copied data to the new player only, through sync.
                instance.sync();
            });
            event.getOriginal().invalidateCaps();
        }
    }

    @SubscribeEvent
    public static void onStartTracking(PlayerEvent.StartTracking event) {
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            // Sends the tracked entity's data, keyed by its id, to the player who started tracking
            // it, so a new viewer gets the current values.
            event.getTarget().getCapability(MiscPlayerProvider.CAPABILITY).ifPresent(instance -> MiscNetworking.INSTANCE.sendTo(new ClientPacketSyncMiscPlayer(
                    event.getTarget().m_19879_(), instance.serializeNBT()), serverPlayer.f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT));
        }
    }

    @SubscribeEvent
    public static void onJoinWorld(EntityJoinLevelEvent event) {
        // Runs only for ServerPlayer entities, sending through syncToAll.
        if (event.getEntity() instanceof ServerPlayer) {
            event.getEntity().getCapability(MiscPlayerProvider.CAPABILITY).ifPresent(IMiscPlayer::syncToAll);
        }
    }
}
