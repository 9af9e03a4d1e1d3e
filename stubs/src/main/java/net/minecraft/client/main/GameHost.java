// Stand-in for the Minecraft 1.20.1 client with its integrated server: the small host that boots the mod, one level and one player, and runs console commands.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.armors.LegendsSuit;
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
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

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
            syncInventory();
            server.m_5705_(() -> true);
            Minecraft.m_91087_().m_91398_();
        }
    }

    private void syncInventory() {
        Inventory from = player.m_150109_(), to = Minecraft.m_91087_().f_91074_.m_150109_();
        for (int i = 0; i < from.f_35974_.size(); i++) to.f_35974_.set(i, from.f_35974_.get(i).m_41777_());
        for (int i = 0; i < from.f_35975_.size(); i++) to.f_35975_.set(i, from.f_35975_.get(i).m_41777_());
        to.f_35976_.set(0, from.f_35976_.get(0).m_41777_());
        to.f_35977_ = from.f_35977_;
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
            case "suit" -> out.append(suit(args));
            case "ability" -> out.append(LegendsAbilities.activate(player, Integer.parseInt(args[1]))).append('\n');
            case "swap" -> out.append(LegendsAbilities.swap(player, Integer.parseInt(args[1]))).append('\n');
            case "give" -> {
                ItemStack stack = new ItemStack(item(args[1]), args.length > 2 ? Integer.parseInt(args[2]) : 1);
                out.append("gave ").append(stack.m_41613_()).append(' ').append(args[1]).append('\n');
                player.m_150109_().m_36054_(stack);
            }
            case "hold", "offhand" -> {
                player.m_21008_(args[0].equals("hold") ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND, new ItemStack(item(args[1])));
                out.append(args[0]).append(' ').append(args[1]).append('\n');
            }
            case "use" -> out.append(args.length > 3 ? useOn(BlockPos.m_274561_(d(args[1]), d(args[2]), d(args[3]))) : use()).append('\n');
            case "swing" -> {
                player.m_6674_(InteractionHand.MAIN_HAND);
                out.append("swung ").append(player.m_21205_().m_41720_()).append('\n');
            }
            case "attack" -> {
                Entity target = level().m_6815_(Integer.parseInt(args[1]));
                if (target == null) out.append("no entity ").append(args[1]).append('\n');
                else {
                    player.m_5706_(target);
                    player.m_6674_(InteractionHand.MAIN_HAND);
                    out.append("attacked ").append(target.m_19879_()).append('\n');
                }
            }
            case "sneak" -> {
                player.m_20260_(args[1].equals("on"));
                out.append("sneak ").append(args[1]).append('\n');
            }
            case "sprint" -> {
                player.m_6858_(args[1].equals("on"));
                out.append("sprint ").append(args[1]).append('\n');
            }
            case "tp" -> {
                player.m_6034_(d(args[1]), d(args[2]), d(args[3]));
                out.append(String.format(Locale.ROOT, "teleported to %.1f %.1f %.1f%n", player.m_20185_(), player.m_20186_(), player.m_20189_()));
            }
            case "summon" -> out.append(summon(args));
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

    private static double d(String s) {
        return Double.parseDouble(s);
    }

    private static Item item(String id) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null || item == Items.f_41852_) throw new IllegalArgumentException("no item " + id);
        return item;
    }

    private String suit(String[] args) {
        LegendsSuit suit = LegendsSuit.byId(new ResourceLocation(args[1]));
        if (suit == null) return "no suit " + args[1] + "\n";
        for (EquipmentSlot slot : LegendsSuit.ARMOR_SLOTS) player.m_8061_(slot, new ItemStack(suit.getItem(slot)));
        return "wearing " + args[1] + "\n";
    }

    private String use() {
        String out = "used nothing";
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = player.m_21120_(hand);
            if (stack.m_41619_()) continue;
            InteractionResultHolder<ItemStack> result = stack.m_41682_(level(), player, hand);
            player.m_21008_(hand, result.m_19095_());
            out = "used " + stack.m_41720_() + ": " + result.m_19089_();
            if (result.m_19089_() != InteractionResult.PASS) break;
        }
        return out;
    }

    private String useOn(BlockPos pos) {
        BlockHitResult hit = new BlockHitResult(Vec3.m_82539_(pos), Direction.UP, pos, false);
        InteractionResult result = player.m_6144_() ? InteractionResult.PASS : level().m_8055_(pos).m_60664_(level(), player, InteractionHand.MAIN_HAND, hit);
        if (result == InteractionResult.PASS) result = player.m_21205_().m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
        return "used " + level().m_8055_(pos).m_60734_() + " at " + pos + ": " + result;
    }

    private String summon(String[] args) {
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(args[1]));
        Entity entity = type == null ? null : type.m_20615_(level());
        if (entity == null) return "cannot summon " + args[1] + "\n";
        entity.m_6034_(d(args[2]), d(args[3]), d(args[4]));
        if (entity instanceof Mob mob) mob.m_6518_(level(), level().m_6436_(mob.m_20183_()), MobSpawnType.COMMAND, null, null);
        level().m_7967_(entity);
        return "summoned " + args[1] + " as " + entity.m_19879_() + "\n";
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
        out.append("hands: ").append(stack(player.m_21205_())).append(", ").append(stack(player.m_21206_())).append('\n');
        out.append("inventory:");
        for (ItemStack stack : player.m_150109_().f_35974_) if (!stack.m_41619_()) out.append(' ').append(stack(stack));
        for (ItemStack stack : player.m_150109_().f_35975_) if (!stack.m_41619_()) out.append(" [worn ").append(stack(stack)).append(']');
        out.append('\n');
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

    private static String stack(ItemStack stack) {
        return stack.m_41619_() ? "empty" : stack.m_41613_() + " " + BuiltInRegistries.ITEM.m_7981_(stack.m_41720_());
    }

    private static String effect(MobEffectInstance effect) {
        int d = effect.m_19557_();
        return BuiltInRegistries.MOB_EFFECT.m_7981_(effect.m_19544_()) + " amplifier " + effect.m_19564_()
                + " remaining " + (d < 0 ? "infinite" : String.valueOf(d));
    }
}
