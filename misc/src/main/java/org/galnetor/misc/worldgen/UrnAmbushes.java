/*
 * Per-level saved data that turns a player's disturbance at a position into a delayed ambush of up
 * to three undead legionnaires. disturb records the ambush and announces it. Every 20 game ticks
 * the tick handler purges expired or finished entries and spawns at most four legionnaires per
 * pass. The list is the only state, saved under misc_urn_ambushes, and each change marks it dirty.
 */
package org.galnetor.misc.worldgen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.galnetor.misc.config.MiscServerConfig;
import org.galnetor.misc.entities.MiscEntities;
import org.galnetor.misc.entities.livingentities.UndeadLegionnaireEntity;

@Mod.EventBusSubscriber(modid = "misc")
public final class UrnAmbushes extends SavedData {
    /**
     * Cap on pending ambushes per level, enforced in disturb and again when loading.
     */
    private static final int MAX_PENDING = 128;
    /**
     * Ticks between successful spawns of one ambush: 400, or 20 seconds at 20 ticks per second.
     */
    private static final int INTERVAL = 20 * 20;
    private static final int LIFETIME = 20 * 120;

    private final List<Ambush> ambushes = new ArrayList<>();

    private static final class Ambush {
        BlockPos origin;
        UUID player;
        long nextSpawn;
        long expires;
        /**
         * Counts down on each successful spawn and selects which third of the circle the next
         * legionnaire comes from.
         */
        int remaining = 3;
        double bearing;
    }

    public static UrnAmbushes get(ServerLevel level) {
        return level.m_8895_().m_164861_(UrnAmbushes::load, UrnAmbushes::new, "misc_urn_ambushes");
    }

    public static void disturb(ServerLevel level, BlockPos pos, Player player) {
        if (!enabled(level) || !player.m_6084_() || player.m_7500_() || player.m_5833_()) {
            return;
        }

        UrnAmbushes data = get(level);
        long now = level.m_46467_();
        // Expired entries go first so they neither count toward the cap nor block the spacing
        // check.
        data.ambushes.removeIf(existing -> existing.expires <= now);
        data.m_77762_();

        // Refuses when full or when another pending origin is within 64 blocks (squared distance
        // against 64*64).
        if (data.ambushes.size() >= MAX_PENDING
                || data.ambushes.stream().anyMatch(existing -> existing.origin.m_123331_(pos) <= 64 * 64D)) {
            return;
        }

        Ambush ambush = new Ambush();
        ambush.origin = pos.m_7949_();
        ambush.player = player.m_20148_();
        // If every spawn succeeds, the three arrive at +400, +800 and +1200 ticks, well before the
        // 2400-tick expiry.
        ambush.nextSpawn = now + INTERVAL;
        ambush.expires = now + LIFETIME;
        ambush.bearing = level.f_46441_.m_188500_() * Math.PI * 2;
        data.ambushes.add(ambush);

        player.m_5661_(Component.m_237115_("message.misc.urn_ambush"), false);
        level.m_5594_(null, pos, SoundEvents.f_12404_, SoundSource.HOSTILE, 1, 0.6f);
        level.m_8767_(ParticleTypes.f_123746_, pos.m_123341_() + .5, pos.m_123342_() + .5,
                pos.m_123343_() + .5, 18, .5, .5, .5, .02);
    }

    private static boolean enabled(ServerLevel level) {
        return MiscServerConfig.URN_AMBUSHES.get() && level.m_46791_() != Difficulty.PEACEFUL
                && level.m_46469_().m_46207_(GameRules.f_46134_)
                && level.m_46469_().m_46207_(GameRules.f_46136_);
    }

    @SubscribeEvent
    public static void tick(TickEvent.LevelTickEvent event) {
        // Runs at the end of a server level's tick on every 20th game tick; client levels are
        // ignored.
        if (event.phase != TickEvent.Phase.END || !(event.level instanceof ServerLevel level)
                || level.m_46467_() % 20 != 0) {
            return;
        }

        UrnAmbushes data = get(level);
        if (data.ambushes.isEmpty()) {
            return;
        }

        // Turning ambushes off discards all pending entries rather than pausing them.
        if (!enabled(level)) {
            data.ambushes.clear();
            data.m_77762_();
            return;
        }

        long now = level.m_46467_();
        // At most four spawn attempts per pass; once they are spent, later entries are still
        // purged on expiry but wait for the next pass.
        int budget = 4;
        Iterator<Ambush> iterator = data.ambushes.iterator();
        while (iterator.hasNext()) {
            Ambush ambush = iterator.next();
            if (now >= ambush.expires || ambush.remaining <= 0) {
                iterator.remove();
                data.m_77762_();
                continue;
            }

            if (budget <= 0 || now < ambush.nextSpawn) {
                continue;
            }

            Player player = level.m_46003_(ambush.player);
            // Skipped entries keep their schedule: player not found in this level, failing the
            // disturb checks, over 48 blocks from the origin centre, or the origin chunk lookup
            // returns null (x >> 4 maps block 100 to chunk 6).
            if (player == null || !player.m_6084_() || player.m_7500_() || player.m_5833_()
                    || player.m_20275_(ambush.origin.m_123341_() + .5, ambush.origin.m_123342_(),
                    ambush.origin.m_123343_() + .5) > 48 * 48D
                    || level.m_7726_().m_7131_(ambush.origin.m_123341_() >> 4, ambush.origin.m_123343_() >> 4) == null) {
                continue;
            }

            budget--;
            boolean spawned = spawn(level, player, ambush);
            if (spawned) {
                ambush.remaining--;
            }
            // A failed attempt still spends budget, retries after 100 ticks instead of 400, and
            // uses up no legionnaire.
            ambush.nextSpawn = now + (spawned ? INTERVAL : 5 * 20L);
            if (ambush.remaining == 0) {
                iterator.remove();
            }
            data.m_77762_();
        }
    }

    private static boolean spawn(ServerLevel level, Player player, Ambush ambush) {
        if (!UndeadLegionnaireEntity.hasRoomForLegionnaire(level, ambush.origin)) {
            return false;
        }

        for (int attempt = 0; attempt < 16; attempt++) {
            // Aims at bearing plus 120 degrees per legionnaire already spawned, jittered up to 30
            // degrees either way, 8 to 16 blocks out; with bearing 0, angle 0 at distance 10 lands
            // at x+10, z+0.
            double angle = ambush.bearing + (3 - ambush.remaining) * Math.PI * 2 / 3
                    + (level.f_46441_.m_188500_() - .5) * Math.PI / 3;
            double distance = 8 + level.f_46441_.m_188500_() * 8;
            int x = ambush.origin.m_123341_() + (int) Math.round(Math.cos(angle) * distance);
            int z = ambush.origin.m_123343_() + (int) Math.round(Math.sin(angle) * distance);
            if (level.m_7726_().m_7131_(x >> 4, z >> 4) == null) {
                continue;
            }

            // Scans from six above the origin down to six below, so the highest acceptable height
            // wins; up to 16 columns of 13 heights are tried.
            for (int dy = 6; dy >= -6; dy--) {
                BlockPos pos = new BlockPos(x, ambush.origin.m_123342_() + dy, z);
                // Requires height checks to pass, the border to contain the spot, a sturdy
                // fluid-free floor, three air blocks, no m_6907_ entity within 4 blocks and room
                // for the legionnaire.
                if (level.m_151570_(pos.m_7495_()) || level.m_151570_(pos.m_6630_(2))
                        || !level.m_6857_().m_61937_(pos)
                        || !level.m_8055_(pos.m_7495_()).m_60783_(level, pos.m_7495_(), Direction.UP)
                        || !level.m_6425_(pos.m_7495_()).m_76178_()
                        || level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50450_)
                        || !level.m_46859_(pos)
                        || !level.m_46859_(pos.m_7494_())
                        || !level.m_46859_(pos.m_6630_(2))
                        || level.m_6907_().stream().anyMatch(other -> other.m_20275_(
                        x + .5, pos.m_123342_(), z + .5) < 4 * 4)
                        || !UndeadLegionnaireEntity.hasRoomForLegionnaire(level, pos)) {
                    continue;
                }

                UndeadLegionnaireEntity mob = MiscEntities.UNDEAD_LEGIONNAIRE.get().m_20615_(level);
                if (mob == null) {
                    return false;
                }

                mob.m_7678_(x + .5, pos.m_123342_(), z + .5, level.f_46441_.m_188501_() * 360, 0);
                if (!level.m_45786_(mob)) {
                    continue;
                }

                mob.markAsReinforcement(ambush.origin);
                // Set up as a triggered spawn aimed at the disturbing player; only a successful
                // add counts as spawned.
                mob.m_6518_(level, level.m_6436_(pos), MobSpawnType.TRIGGERED, null, null);
                mob.m_6710_(player);
                if (level.m_7967_(mob)) {
                    level.m_8767_(ParticleTypes.f_123746_, mob.m_20185_(), mob.m_20186_() + 1, mob.m_20189_(),
                            16, .4, .8, .4, .02);
                    level.m_5594_(null, pos, SoundEvents.f_12043_, SoundSource.HOSTILE, 1.5f, 0.6f);
                    return true;
                }
            }
        }

        return false;
    }

    public static UrnAmbushes load(CompoundTag tag) {
        UrnAmbushes data = new UrnAmbushes();
        ListTag entries = tag.m_128437_("Ambushes", 10);
        // Reads at most 128 compound entries (NBT type 10), skipping any without a Player UUID;
        // missing numbers read as zero.
        for (int i = 0; i < Math.min(entries.size(), MAX_PENDING); i++) {
            CompoundTag entry = entries.m_128728_(i);
            if (!entry.m_128403_("Player")) {
                continue;
            }
            Ambush ambush = new Ambush();
            ambush.origin = BlockPos.m_122022_(entry.m_128454_("Origin"));
            ambush.player = entry.m_128342_("Player");
            ambush.nextSpawn = entry.m_128454_("Next");
            ambush.expires = entry.m_128454_("Expires");
            // Remaining is clamped to 0..3 and entries at 0 are dropped; expired entries are kept
            // until the next tick or disturbance purges them.
            ambush.remaining = Math.max(0, Math.min(3, entry.m_128451_("Remaining")));
            ambush.bearing = entry.m_128459_("Bearing");
            if (ambush.remaining > 0) {
                data.ambushes.add(ambush);
            }
        }
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        ListTag entries = new ListTag();
        for (Ambush ambush : ambushes) {
            CompoundTag entry = new CompoundTag();
            entry.m_128356_("Origin", ambush.origin.m_121878_());
            entry.m_128362_("Player", ambush.player);
            entry.m_128356_("Next", ambush.nextSpawn);
            entry.m_128356_("Expires", ambush.expires);
            entry.m_128405_("Remaining", ambush.remaining);
            entry.m_128347_("Bearing", ambush.bearing);
            entries.add(entry);
        }
        tag.m_128365_("Ambushes", entries);
        return tag;
    }
}
