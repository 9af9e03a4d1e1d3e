// Stand-in for the Minecraft 1.20.1 client with its integrated server: the small host that boots the mod, one level and one player, and runs console commands.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import jeresources.compatibility.api.JERAPI;
import mezz.jei.library.JeiHost;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class GameHost {
    public static final List<Function<ServerPlayer, String>> STATUS_LINES = new ArrayList<>();
    private static GameHost instance;
    private final MinecraftServer server;
    private final ServerPlayer player;

    private GameHost() {
        ModLoader.loadMods();
        server = new MinecraftServer();
        ServerLevel level = server.m_129783_();
        player = new ServerPlayer(server, level, new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes()), "Player"));
        new ServerGamePacketListenerImpl(server, new Connection(), player);
        Minecraft.m_91087_().setWorld(player);
        level.m_8834_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public static synchronized GameHost start() {
        if (instance == null) instance = new GameHost();
        return instance;
    }

    public MinecraftServer server() { return server; }

    public ServerLevel level() { return server.m_129783_(); }

    public ServerPlayer player() { return player; }

    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            server.m_5705_(() -> true);
            Minecraft.m_91087_().m_91398_();
        }
    }

    public String run(String commandLine) {
        String[] args = commandLine.trim().split("\\s+");
        StringBuilder out = new StringBuilder();
        switch (args[0]) {
            case "" -> { }
            case "tick" -> {
                int n;
                try {
                    n = args.length > 1 ? Integer.parseInt(args[1]) : 1;
                } catch (NumberFormatException e) {
                    n = -1;
                }
                if (n < 0) out.append("usage: tick [n]\n");
                else {
                    tick(n);
                    out.append("ticked ").append(n).append(", game time ").append(level().m_46467_()).append('\n');
                }
            }
            case "status" -> out.append(status());
            case "entities" -> out.append(entities());
            case "datagen" -> out.append(args.length > 1 ? datagen(Path.of(args[1])) : "usage: datagen <dir>\n");
            case "jei" -> out.append(jei());
            case "stop" -> {
                level().m_8895_().m_78151_();
                out.append("stopping\n");
            }
            default -> out.append("unknown command\n");
        }
        drain(out, level(), "");
        drain(out, Minecraft.m_91087_().f_91073_, "[client] ");
        return out.toString();
    }

    public String datagen(Path dir) {
        try {
            DataGenerator generator = new DataGenerator(dir);
            GatherDataEvent.DataGeneratorConfig config = new GatherDataEvent.DataGeneratorConfig(Set.of("misc"), dir, List.of(),
                    CompletableFuture.completedFuture(level().m_9598_()), true, true, false, false, false, true);
            FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, config, new ExistingFileHelper(List.of(), Set.of(), false, null, null)));
            generator.run();
            StringBuilder out = new StringBuilder();
            generator.written.forEach(f -> out.append("wrote ").append(dir.relativize(f)).append('\n'));
            return out.toString();
        } catch (IOException e) {
            return "datagen failed: " + e + "\n";
        }
    }

    public String jei() {
        try {
            JeiHost jei = JeiHost.run();
            GuiGraphics graphics = new GuiGraphics(Minecraft.m_91087_(), Minecraft.m_91087_().m_91269_().m_110104_());
            jei.draw(graphics);
            graphics.m_280262_();
            StringBuilder out = new StringBuilder(jei.report());
            MultiBufferSource.BufferSource.drain().forEach(line -> out.append("drawn ").append(line).append('\n'));
            JERAPI.get().mobDrops.forEach(line -> out.append("jer ").append(line).append('\n'));
            return out.toString();
        } catch (Exception e) {
            return "jei failed: " + e + "\n";
        }
    }

    private static void drain(StringBuilder out, Level level, String prefix) {
        if (level == null) return;
        level.log.forEach(line -> out.append(prefix).append(line).append('\n'));
        level.log.clear();
    }

    public String status() {
        StringBuilder out = new StringBuilder();
        out.append(String.format(Locale.ROOT, "player %s health %.1f/%.1f at %.1f %.1f %.1f%n", player.m_36316_().getName(),
                player.m_21223_(), player.m_21233_(), player.m_20185_(), player.m_20186_(), player.m_20189_()));
        for (MobEffectInstance effect : player.m_21220_()) out.append("effect ").append(effect(effect)).append('\n');
        for (Function<ServerPlayer, String> line : STATUS_LINES) {
            String text = line.apply(player);
            if (text != null && !text.isEmpty()) out.append(text).append('\n');
        }
        return out.toString();
    }

    public String entities() {
        StringBuilder out = new StringBuilder();
        for (Entity e : level().entities()) {
            out.append(String.format(Locale.ROOT, "%d %s at %.1f %.1f %.1f", e.m_19879_(), BuiltInRegistries.ENTITY_TYPE.m_7981_(e.m_6095_()),
                    e.m_20185_(), e.m_20186_(), e.m_20189_()));
            if (e instanceof LivingEntity living) {
                out.append(String.format(Locale.ROOT, " health %.1f/%.1f", living.m_21223_(), living.m_21233_()));
                for (MobEffectInstance effect : living.m_21220_()) out.append(" [").append(effect(effect)).append(']');
            }
            out.append('\n');
        }
        return out.toString();
    }

    private static String effect(MobEffectInstance effect) {
        int d = effect.m_19557_();
        return BuiltInRegistries.MOB_EFFECT.m_7981_(effect.m_19544_()) + " amplifier " + effect.m_19564_()
                + " remaining " + (d < 0 ? "infinite" : String.valueOf(d));
    }
}
