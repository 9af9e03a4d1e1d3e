// Stand-in for Forge net.minecraftforge.network.simple.SimpleChannel: indexed messages encoded to a FriendlyByteBuf, decoded and handled on the receiving side.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Unlike Forge, which writes the encoded message to the network and handles it on the receiving
 * side, this stub encodes, decodes and runs the handler at once within the same call, with a null
 * sender.
 */
public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Byte, Codec<?>> byIndex = new ConcurrentHashMap<>();
    private final Map<Class<?>, Codec<?>> byType = new ConcurrentHashMap<>();

    private record Codec<M>(byte index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        Codec<M> codec = new Codec<>((byte) index, encoder, decoder, messageConsumer);
        if (byIndex.putIfAbsent(codec.index(), codec) != null) throw new IllegalArgumentException("Duplicate message index " + index + " on " + name);
        byType.put(messageType, codec);
    }

    public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
        // The connection argument is ignored here, unlike Forge, which sends on that connection.
        deliver(message, direction, null);
    }

    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        if (target.reachesClient()) deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
        Codec<M> codec = (Codec<M>) byType.get(message.getClass());
        if (codec == null) throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeByte(codec.index());
        codec.encoder().accept(message, buf);
        Codec<Object> receiver = (Codec<Object>) byIndex.get(buf.readByte());
        Object decoded = receiver.decoder().apply(buf);
        NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
        receiver.handler().accept(decoded, () -> context);
    }
}
