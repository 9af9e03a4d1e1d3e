// Stand-in for the Minecraft 1.20.1 client with its integrated server: the small host that boots the mod, one level and one player, and runs console commands.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import java.util.Map;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.armors.LegendsSuit;
import com.tihyo.legends.data.player.LegendsPlayerProvider;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import jeresources.compatibility.api.JERAPI;
import mezz.jei.library.JeiHost;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.ResourceLocationException;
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
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.VillagerTradingManager;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Minecraft runs the integrated server on its own thread at twenty ticks a second. This host
 * instead ticks the server and then the client only when asked, one after the other on the
 * caller's thread, and reads commands as plain whitespace-split words rather than through
 * Minecraft's command parser.
 */
public final class GameHost {
    public static final List<Function<ServerPlayer, String>> STATUS_LINES = new ArrayList<>();
    private static GameHost instance;
    private final MinecraftServer server;
    private final ServerPlayer player;
    private Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers;

    private GameHost() {
        ModLoader.loadMods();
        server = new MinecraftServer();
        ServerLevel level = server.m_129783_();
        player = new ServerPlayer(server, level, new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes()), "Player"));
        new ServerGamePacketListenerImpl(server, new Connection(), player);
        Minecraft.m_91087_().setWorld(player);
        level.m_8834_(player);
        player.m_6478_(MoverType.SELF, Vec3.f_82478_);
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

    /**
     * Stands in for the server-to-client packets. The server player's main, armour and offhand
     * stacks are copied into the client player, along with the selected slot, ability state, eye
     * overlay and position, so client-side code sees them without any networking.
     */
    private void syncInventory() {
        Inventory from = player.m_150109_(), to = Minecraft.m_91087_().f_91074_.m_150109_();
        for (int i = 0; i < from.f_35974_.size(); i++) to.f_35974_.set(i, from.f_35974_.get(i).m_41777_());
        for (int i = 0; i < from.f_35975_.size(); i++) to.f_35975_.set(i, from.f_35975_.get(i).m_41777_());
        to.f_35976_.set(0, from.f_35976_.get(0).m_41777_());
        to.f_35977_ = from.f_35977_;
        for (LegendsAssignableAbility ability : LegendsAssignableAbility.ALL) if (ability.hasState(player)) ability.copyState(player, Minecraft.m_91087_().f_91074_);
        LegendsPlayerProvider.data(Minecraft.m_91087_().f_91074_).eyeOverlay = LegendsPlayerProvider.data(player).eyeOverlay;
        Minecraft.m_91087_().f_91074_.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
    }

    public String run(String commandLine) {
        String[] args = commandLine.trim().split("\\s+");
        StringBuilder out = new StringBuilder();
        try {
            command(args, out);
        } catch (IllegalArgumentException | ResourceLocationException e) {
            out.append(e.getMessage()).append('\n');
        }
        drain(out, level(), "");
        drain(out, Minecraft.m_91087_().f_91073_, "[client] ");
        return out.toString();
    }

    private void command(String[] args, StringBuilder out) {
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
                // Whatever does not fit stays in the stack and is discarded, unlike vanilla give,
                // which spawns the rest as an item entity; the count reported above is read before
                // the insert.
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
            case "setblock" -> out.append(setBlock(BlockPos.m_274561_(d(args[1]), d(args[2]), d(args[3])), args[4]));
            case "break" -> out.append(breakBlock(BlockPos.m_274561_(d(args[1]), d(args[2]), d(args[3]))));
            case "place" -> out.append(args.length > 5 && args[1].equals("feature") ? placeFeature(args[2], BlockPos.m_274561_(d(args[3]), d(args[4]), d(args[5]))) : "usage: place feature <id> <x> <y> <z>\n");
            case "datagen" -> out.append(args.length > 1 ? datagen(Path.of(args[1])) : "usage: datagen <dir>\n");
            case "jei" -> out.append(jei());
            case "trades" -> out.append(args.length > 1 ? trades(args[1]) : "usage: trades <profession>\n");
            case "render" -> out.append(render());
            case "stop" -> {
                level().m_8895_().m_78151_();
                out.append("stopping\n");
            }
            default -> out.append("unknown command\n");
        }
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
            // Calls the stack's use directly, so item cooldowns are not checked as in vanilla's
            // server-side use. A FAIL result also stops the loop here, whereas vanilla's client
            // goes on to the off hand unless the result consumes the action.
            InteractionResultHolder<ItemStack> result = stack.m_41682_(level(), player, hand);
            player.m_21008_(hand, result.m_19095_());
            out = "used " + stack.m_41720_() + ": " + result.m_19089_();
            if (result.m_19089_() != InteractionResult.PASS) break;
        }
        return out;
    }

    private String useOn(BlockPos pos) {
        BlockHitResult hit = new BlockHitResult(Vec3.m_82539_(pos), Direction.UP, pos, false);
        // Sneaking skips the block's own use even with empty hands, while vanilla skips it only
        // when a hand holds something. The hit is always the block's centre on its top face, and
        // only the main hand is tried.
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

    private String setBlock(BlockPos pos, String id) {
        ResourceLocation key = new ResourceLocation(id);
        if (!ForgeRegistries.BLOCKS.containsKey(key)) return "no block " + id + "\n";
        Block block = ForgeRegistries.BLOCKS.getValue(key);
        if (!level().m_7731_(pos, block.m_49966_(), 2)) return "could not set the block at " + pos + "\n";
        return "set " + block + " at " + pos + "\n";
    }

    private String breakBlock(BlockPos pos) {
        ServerLevel level = level();
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) return "nothing to break at " + pos + "\n";
        BlockEntity blockEntity = level.m_7702_(pos);
        Block block = state.m_60734_();
        // Unlike vanilla's server-side block breaking, there is no correct-tool check before
        // drops, no wear on the held tool and no call to the block's destroy hook after removal.
        block.m_5707_(level, pos, state, player);
        boolean removed = level.m_7471_(pos, false);
        if (removed && !player.m_7500_()) block.m_6240_(level, player, pos, state, blockEntity, player.m_21205_().m_41777_());
        return (removed ? "broke " : "could not break ") + state + " at " + pos + "\n";
    }

    private String placeFeature(String id, BlockPos pos) {
        @SuppressWarnings("unchecked") Feature<NoneFeatureConfiguration> feature = (Feature<NoneFeatureConfiguration>) ForgeRegistries.FEATURES.getValue(new ResourceLocation(id));
        if (feature == null) return "no feature " + id + "\n";
        if (!level().m_46805_(pos)) return "that position is not loaded: " + pos + "\n";
        // Vanilla's place feature command looks up a configured feature and passes the level's
        // chunk generator; here the id names a raw Feature, placed with the empty configuration
        // and a null generator.
        boolean placed = feature.m_142674_(new FeaturePlaceContext<>(Optional.empty(), level(), null, level().f_46441_, pos, NoneFeatureConfiguration.f_67816_));
        return (placed ? "placed feature " : "failed to place feature ") + id + " at " + pos + "\n";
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

    public String render() {
        syncInventory();
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer me = mc.f_91074_;
        MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
        PoseStack pose = new PoseStack();
        EntityRenderDispatcher dispatcher = mc.m_91290_();
        // Every client entity is drawn, the local player included, which vanilla skips in first
        // person. Block entities and hands below get full-bright packed light instead of the light
        // at their position.
        for (Entity e : mc.f_91073_.m_104735_())
            dispatcher.m_114384_(e, e.m_20185_() - me.m_20185_(), e.m_20186_() - me.m_20186_(), e.m_20189_() - me.m_20189_(), e.m_146908_(), 1.0F, pose, buffers, dispatcher.m_114394_(e, 1.0F));
        if (blockEntityRenderers == null) blockEntityRenderers = BlockEntityRenderers.m_173598_(new BlockEntityRendererProvider.Context(mc.m_167973_()));
        for (BlockEntity be : level().blockEntities().values()) {
            @SuppressWarnings("unchecked") BlockEntityRenderer<BlockEntity> renderer = (BlockEntityRenderer<BlockEntity>) blockEntityRenderers.get(be.m_58903_());
            if (renderer == null) continue;
            pose.m_85836_();
            pose.m_85837_(be.m_58899_().m_123341_() - me.m_20185_(), be.m_58899_().m_123342_() - me.m_20186_(), be.m_58899_().m_123343_() - me.m_20189_());
            renderer.m_6922_(be, 1.0F, pose, buffers, 15728880, OverlayTexture.f_118083_);
            pose.m_85849_();
        }
        mc.f_91061_.render(buffers, me.m_20185_(), me.m_20186_(), me.m_20189_());
        buffers.m_109911_();
        if (!MinecraftForge.EVENT_BUS.post(new RenderHandEvent(InteractionHand.MAIN_HAND, pose, buffers, 15728880, 1.0F, me.m_146909_(), 0.0F, 0.0F, me.m_21205_()))) {
            if (!me.m_21205_().m_41619_()) mc.m_91291_().m_269128_(me.m_21205_(), ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, 15728880, OverlayTexture.f_118083_, pose, buffers, mc.f_91073_, me.m_19879_());
            else if (dispatcher.m_114382_(me) instanceof PlayerRenderer hand) hand.m_117770_(pose, buffers, 15728880, me);
        }
        if (!MinecraftForge.EVENT_BUS.post(new RenderHandEvent(InteractionHand.OFF_HAND, pose, buffers, 15728880, 1.0F, me.m_146909_(), 0.0F, 0.0F, me.m_21206_())))
            mc.m_91291_().m_269128_(me.m_21206_(), ItemDisplayContext.FIRST_PERSON_LEFT_HAND, 15728880, OverlayTexture.f_118083_, pose, buffers, mc.f_91073_, me.m_19879_());
        buffers.m_109911_();
        GuiGraphics graphics = new GuiGraphics(mc, buffers);
        mc.f_91065_.m_280421_(graphics, 1.0F);
        graphics.m_280262_();
        StringBuilder out = new StringBuilder();
        MultiBufferSource.BufferSource.drain().forEach(line -> out.append("drawn ").append(line).append('\n'));
        return out.toString();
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
            if (e instanceof ItemEntity item) out.append(' ').append(item.m_32055_());
            if (e instanceof LivingEntity living) {
                out.append(String.format(Locale.ROOT, " health %.1f/%.1f", living.m_21223_(), living.m_21233_()));
                for (MobEffectInstance effect : living.m_21220_()) out.append(" [").append(effect(effect)).append(']');
            }
            out.append('\n');
        }
        return out.toString();
    }

    private String trades(String profession) {
        String name = profession.substring(profession.indexOf(':') + 1);
        for (Map.Entry<VillagerProfession, Int2ObjectMap<List<VillagerTrades.ItemListing>>> e : VillagerTradingManager.TRADES.entrySet()) {
            if (!e.getKey().f_35600_().equals(name)) continue;
            StringBuilder out = new StringBuilder();
            for (int level = 1; level <= 5; level++) {
                for (VillagerTrades.ItemListing listing : e.getValue().get(level)) {
                    MerchantOffer offer = listing.m_213663_(null, level().f_46441_);
                    out.append("level ").append(level).append(": ").append(tradeStack(offer.m_45352_())).append(" + ").append(tradeStack(offer.m_45364_()))
                            .append(" -> ").append(tradeStack(offer.m_45368_()))
                            .append(String.format(Locale.ROOT, ", max uses %d, xp %d, price multiplier %.2f%n", offer.m_45373_(), offer.m_45379_(), offer.m_45378_()));
                }
            }
            return out.length() == 0 ? "no trades added for " + name + "\n" : out.toString();
        }
        return "no profession " + profession + "\n";
    }

    private static String tradeStack(ItemStack stack) {
        String potion = stack.m_41783_() == null ? "" : stack.m_41783_().m_128461_("Potion");
        return stack(stack) + (potion.isEmpty() ? "" : " (" + potion + ")");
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
