// Stand-in for Forge net.minecraftforge.network.PacketDistributor: packet targets; in this one-player host a target reaches the one client or no one.
package net.minecraftforge.network;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Unlike Forge, which sends each packet over the network to the chosen players, this stub only
 * checks whether the one local client counts as reached and then applies the packet straight to
 * that client's listener.
 */
public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(p -> p != null);
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>(e -> tracked(e, false));
    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(e -> tracked(e, true));
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>(v -> true);

    private final Predicate<T> reachesClient;

    private PacketDistributor(Predicate<T> reachesClient) {
        this.reachesClient = reachesClient;
    }

    private static boolean tracked(Entity entity, boolean self) {
        if (entity.m_9236_().f_46443_) return false;
        for (Player player : entity.m_9236_().m_6907_()) if (player != entity || self) return true;
        return false;
    }

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(() -> reachesClient.test(input.get()));
    }

    public PacketTarget noArg() {
        return new PacketTarget(() -> reachesClient.test(null));
    }

    public static class PacketTarget {
        private final BooleanSupplier reachesClient;

        PacketTarget(BooleanSupplier reachesClient) {
            this.reachesClient = reachesClient;
        }

        public boolean reachesClient() {
            return reachesClient.getAsBoolean();
        }

        @SuppressWarnings("unchecked")
        public void send(Packet<?> packet) {
            if (!reachesClient()) return;
            ClientGamePacketListener listener = Minecraft.m_91087_().m_91403_();
            if (listener != null) ((Packet<ClientGamePacketListener>) packet).m_5797_(listener);
        }
    }
}
