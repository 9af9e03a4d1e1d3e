/*
 * Every 200 ticks, slowly puts ancient urns back near players in eligible biomes, so looted areas
 * refill over time. The tick handler picks up to four 128x128 regions around players, starting
 * from a different player each time. It hands each region to tryRenewRegion, which works against
 * the per-level UrnRenewalData. That data holds each region's next attempt time and the urn
 * positions tracked there. A region's first visit only schedules it. Later visits recount urns
 * and, if the region is under the configured cap, try to place one on natural ground away from
 * players.
 */
package org.galnetor.misc.worldgen;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.galnetor.misc.blocks.AncientUrnBlock;
import org.galnetor.misc.blocks.MiscBlocks;
import org.galnetor.misc.config.MiscServerConfig;

@Mod.EventBusSubscriber(modid = "misc")
public final class UrnRenewal {
    /**
     * Biomes tagged with this mod tag, or with the vanilla biome tag checked in eligibleBiome, may
     * hold urns.
     */
    private static final TagKey<Biome> URN_BIOMES = TagKey.m_203882_(
        net.minecraft.core.registries.Registries.f_256952_, new ResourceLocation("misc", "has_greek_urn"));
    private UrnRenewal() {}

    // A region spans 128x128 blocks (8x8 chunks).
    public static long regionKey(BlockPos pos) {
        // Divides block coordinates by 128 with floor, so negative positions map correctly: x = -1
        // gives region -1, not 0. The pair is then packed with ChunkPos's long encoding.
        return net.minecraft.world.level.ChunkPos.m_45589_(Math.floorDiv(pos.m_123341_(), 128), Math.floorDiv(pos.m_123343_(), 128));
    }

    @SubscribeEvent
    public static void tick(TickEvent.LevelTickEvent event) {
        // Runs only on the server, at the end of the tick, when renewal is enabled, and once every
        // 200 game ticks.
        if (event.phase != TickEvent.Phase.END || !(event.level instanceof ServerLevel level) || !MiscServerConfig.RENEW_URNS.get()
            || level.m_46467_() % 200L != 0L) return;
        // Region keys already handled this pass, so two players in one region cost a single
        // attempt.
        Set<Long> visited = new HashSet<>();
        int budget = 4;
        List<ServerPlayer> players = level.m_6907_();
        if (players.isEmpty()) return;
        // Rotates the first player each pass: with three players, passes 0, 1, 2 start at players
        // 0, 1, 2. Later players are not starved when the budget runs out.
        int start = (int) ((level.m_46467_() / 200L) % players.size());
        for (int i = 0; i < players.size() && budget > 0; i++) {
            ServerPlayer player = players.get((start + i) % players.size());
            if (player.m_5833_()) continue;
            // Picks a random chunk within six chunks of the player on each axis, because
            // nextInt(13) - 6 falls in -6..6.
            int cx = player.m_146902_().f_45578_ + level.f_46441_.m_188503_(13) - 6;
            int cz = player.m_146902_().f_45579_ + level.f_46441_.m_188503_(13) - 6;
            LevelChunk chunk = level.m_7726_().m_7131_(cx, cz);
            if (chunk == null) continue;
            // In dimensions with a ceiling, the surface heightmap would hit the roof, so a fixed y
            // of 64 is used for the biome check.
            BlockPos approx = new BlockPos(cx * 16 + 8, level.m_6042_().f_63856_() ? 64 : level.m_6924_(
                net.minecraft.world.level.levelgen.Heightmap.Types.WORLD_SURFACE, cx * 16 + 8, cz * 16 + 8), cz * 16 + 8);
            if (!eligibleBiome(level, approx)) continue;
            long key = regionKey(approx);
            // Budget is spent only on regions not yet visited this pass.
            if (visited.add(key)) {
                tryRenewRegion(level, key);
                budget--;
            }
        }
    }

    /**
     * Returns true only when an urn was placed. Every path that returns false, except the early
     * "not due yet" one, reschedules the region.
     */
    public static boolean tryRenewRegion(ServerLevel level, long key) {
        UrnRenewalData data = UrnRenewalData.get(level);
        UrnRenewalData.Region region = data.region(key);
        long now = level.m_46467_();
        // On a region's first contact no urn is placed. The region just gets its first attempt
        // time.
        if (region == null) {
            data.schedule(key, now + renewalDelay(level));
            return false;
        }
        if (now < region.nextAttempt) return false;
        int rx = net.minecraft.world.level.ChunkPos.m_45592_(key), rz = ChunkPos.m_45602_(key);
        // Forget tracked urns that are gone, but only where the chunk is loaded and can be checked.
        region.urns.removeIf(encoded -> {
            BlockPos pos = BlockPos.m_122022_(encoded);
            return level.m_7726_().m_7131_(pos.m_123341_() >> 4, pos.m_123343_() >> 4) != null && !level.m_8055_(pos).m_60713_(MiscBlocks.ANCIENT_URN.get());
        });
        for (int x = rx * 8; x < rx * 8 + 8; x++)
            for (int z = rz * 8; z < rz * 8 + 8; z++) {
                LevelChunk chunk = level.m_7726_().m_7131_(x, z);
                if (chunk == null) continue;
                // Adds urns found in loaded chunks of the 8x8 area, including ones not placed by
                // this code. The set drops duplicates.
                for (var blockEntity : chunk.m_62954_().values())
                    if (blockEntity.m_58900_().m_60713_(MiscBlocks.ANCIENT_URN.get())) region.urns.add(blockEntity.m_58899_().m_121878_());
            }
        // The urn set was changed directly, so the data must be marked dirty to be saved.
        data.m_77762_();
        if (region.urns.size() >= MiscServerConfig.URNS_PER_REGION.get()) {
            data.schedule(key, now + renewalDelay(level));
            return false;
        }
        // Up to 24 random spots. In-chunk offsets 1..14 keep spots off chunk edges.
        for (int attempt = 0; attempt < 24; attempt++) {
            int cx = rx * 8 + level.f_46441_.m_188503_(8);
            int cz = rz * 8 + level.f_46441_.m_188503_(8);
            if (level.m_7726_().m_7131_(cx, cz) == null) continue;
            int x = cx * 16 + 1 + level.f_46441_.m_188503_(14), z = cz * 16 + 1 + level.f_46441_.m_188503_(14);
            BlockPos pos = findPosition(level, x, z);
            // Rejects spots outside the world border or within 24 blocks of any player (576 = 24
            // squared).
            if (pos == null || !eligibleBiome(level, pos) || !level.m_6857_().m_61937_(pos)
                || level.m_6907_().stream().anyMatch(player -> player.m_20275_(pos.m_123341_() + .5, pos.m_123342_(), pos.m_123343_() + .5) < 576)) continue;
            var state = MiscBlocks.ANCIENT_URN.get().m_49966_()
                .m_61124_(AncientUrnBlock.FACING, Direction.m_122407_(level.f_46441_.m_188503_(4)));
            // Flag 2 sends the change to clients.
            if (level.m_7731_(pos, state, 2)) {
                region.urns.add(pos.m_121878_());
                data.schedule(key, now + renewalDelay(level));
                return true;
            }
        }
        // If every attempt fails, it retries after 1200 ticks, one minute, instead of a full
        // delay.
        data.schedule(key, now + 1200L);
        return false;
    }

    private static long renewalDelay(ServerLevel level) {
        // Converts minutes to ticks at 1200 per minute. The result falls in [base, 2*base]: 10
        // minutes gives 12000 to 24000 ticks.
        int base = MiscServerConfig.URN_RENEWAL_MINUTES.get() * 1200;
        return base + level.f_46441_.m_188503_(base + 1);
    }

    private static boolean eligibleBiome(ServerLevel level, BlockPos pos) {
        return level.m_204166_(pos).m_203656_(URN_BIOMES) || level.m_204166_(pos).m_203656_(BiomeTags.f_207612_);
    }

    private static BlockPos findPosition(ServerLevel level, int x, int z) {
        if (!level.m_6042_().f_63856_()) {
            BlockPos pos = new BlockPos(x, level.m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types.WORLD_SURFACE, x, z), z);
            return canPlace(level, pos) ? pos : null;
        }
        // With a ceiling, pick one valid height uniformly at random (reservoir sampling).
        BlockPos chosen = null;
        int seen = 0;
        // Scans from y 32 (or one above the build floor) up to y 119 (or three below the build
        // ceiling).
        for (int y = Math.max(32, level.m_141937_() + 1); y < Math.min(120, level.m_151558_() - 2); y++) {
            BlockPos pos = new BlockPos(x, y, z);
            // The n-th valid height replaces the choice with chance 1/n. With three valid heights,
            // each ends up chosen with chance 1/3.
            if (canPlace(level, pos) && level.f_46441_.m_188503_(++seen) == 0) chosen = pos;
        }
        return chosen;
    }

    private static boolean canPlace(ServerLevel level, BlockPos pos) {
        net.minecraft.world.level.block.state.BlockState ground = level.m_8055_(pos.m_7495_());
        boolean natural = ground.m_204336_(BlockTags.f_13029_) || ground.m_204336_(BlockTags.f_198156_)
            || ground.m_204336_(BlockTags.f_13061_) || ground.m_204336_(BlockTags.f_13062_)
            || ground.m_204336_(BlockTags.f_144274_) || ground.m_60713_(Blocks.f_49994_)
            || ground.m_60713_(Blocks.f_50135_) || ground.m_60713_(Blocks.f_50136_) || ground.m_60713_(Blocks.f_50127_);
        // Needs the spot and two blocks above empty, a sturdy top face on the ground, and no fluid
        // in it.
        return natural && level.m_46859_(pos) && level.m_46859_(pos.m_7494_()) && level.m_46859_(pos.m_6630_(2))
            && ground.m_60783_(level, pos.m_7495_(), Direction.UP) && ground.m_60819_().m_76178_();
    }
}
