/*
 * Exercises the undead legionnaire and ancient urn code on the shared TestHost world. One test
 * runs a legionnaire fight tick by tick until its grounding hit, second hit and reinforcement call
 * have happened. Another covers urn placement through the misc:ancient_urn feature, plus region
 * renewal and ambush data that must survive a stop. The last loads a server config file that must
 * set the legionnaire's values at summon time. Each test starts from TestHost.reset(), and state a
 * test changes globally (the player's attribute base, the config spec) is put back in a finally
 * block so later tests see defaults.
 */
package org.galnetor.misc.entities;

import static org.galnetor.misc.TestHost.HOST;
import static org.junit.jupiter.api.Assertions.*;

import com.electronwill.nightconfig.toml.TomlParser;
import com.tihyo.legends.abilities.LegendsAbilities;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.entity.BlockEntity;
import org.galnetor.misc.TestHost;
import org.galnetor.misc.blocks.MiscBlocks;
import org.galnetor.misc.config.MiscServerConfig;
import org.galnetor.misc.entities.livingentities.UndeadLegionnaireEntity;
import org.galnetor.misc.worldgen.UrnAmbushes;
import org.galnetor.misc.worldgen.UrnRenewal;
import org.galnetor.misc.worldgen.UrnRenewalData;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LegionnaireAndRenewalTest {
    /**
     * Tests take index 0 as the legionnaire they summoned and index 1 as a later arrival, so they
     * rely on the level's entity order.
     */
    private static List<UndeadLegionnaireEntity> legionnaires() {
        return HOST.level().entities().stream().filter(e -> e instanceof UndeadLegionnaireEntity).map(UndeadLegionnaireEntity.class::cast).toList();
    }

    /**
     * The caller removes the earlier positions from the returned set to find newly renewed urns.
     */
    private static Set<BlockPos> urns() {
        return HOST.level().blockEntities().values().stream().filter(be -> be.m_58900_().m_60713_(MiscBlocks.ANCIENT_URN.get()))
                .map(BlockEntity::m_58899_).collect(Collectors.toSet());
    }

    @Test
    void legionnaireHitsWarCriesAndCallsReinforcements() {
        ServerPlayer player = TestHost.reset();
        // The expected values below are exact differences from 1024; the finally block sets the
        // base back to 20.
        player.m_21051_(Attributes.f_22276_).m_22100_(1024.0D);
        player.m_21153_(1024.0F);
        try {
            HOST.run("summon misc:undead_legionnaire 60 64 0.5");
            // With no config file loaded a fresh legionnaire reports 800;
            // serverConfigFileSetsLegionnaireHealth checks the same value follows the config.
            assertEquals(800.0F, legionnaires().get(0).m_21233_());
            StringBuilder out = new StringBuilder();
            // Ticks one at a time, at most 200, until the player has GROUNDED, keeping the command
            // output so the grounding message can be found.
            for (int i = 0; i < 200 && !player.m_21023_(LegendsAbilities.GROUNDED.get()); i++) out.append(HOST.run("tick 1"));
            assertTrue(out.toString().contains("message.misc.legion_grounding"));
            // The grounding hit must cost exactly 32, leaving 992; the next loop waits for that
            // value to change, and the second hit must take 48 more, giving 944.
            assertEquals(1024.0F - 32.0F, player.m_21223_());
            for (int i = 0; i < 200 && player.m_21223_() == 992.0F; i++) HOST.tick(1);
            assertEquals(992.0F - 48.0F, player.m_21223_());
            assertTrue(player.m_21124_(LegendsAbilities.ANTI_HEAL.get()).m_19557_() >= 58);
            // Up to 24 rounds of 50 ticks (1200 in all) wait for a second legionnaire, resetting
            // the player's value to 1024 before each round; the loop stops as soon as the count
            // leaves 1.
            for (int i = 0; i < 24 && legionnaires().size() == 1; i++) {
                player.m_21153_(1024.0F);
                out.append(HOST.run("tick 50"));
            }
            assertTrue(out.toString().contains("message.misc.legion_reinforcements"));
            assertTrue(legionnaires().size() >= 2);
            CompoundTag tag = new CompoundTag();
            legionnaires().get(1).m_7380_(tag);
            // The later legionnaire's saved tag must carry the LegionReinforcement flag.
            assertTrue(tag.m_128471_("LegionReinforcement"));
        } finally {
            player.m_21051_(Attributes.f_22276_).m_22100_(20.0D);
            TestHost.reset();
        }
    }

    @Test
    void urnsRenewPlaceByTheFeatureAndTheirDataSurvivesASave() {
        TestHost.reset();
        // Placing at y 90 must put the urn at y 64 in column 20,20, and a second placement over
        // the same spot must fail.
        assertTrue(HOST.run("place feature misc:ancient_urn 20 90 20").startsWith("placed"));
        assertTrue(HOST.level().m_8055_(new BlockPos(20, 64, 20)).m_60713_(MiscBlocks.ANCIENT_URN.get()));
        assertTrue(HOST.run("place feature misc:ancient_urn 20 90 20").startsWith("failed"));
        // With bedrock under 22,64,22 the feature must refuse to place and leave that position as
        // it was.
        HOST.run("setblock 22 63 22 minecraft:bedrock");
        assertTrue(HOST.run("place feature misc:ancient_urn 22 64 22").startsWith("failed"));
        assertTrue(HOST.level().m_8055_(new BlockPos(22, 64, 22)).m_60795_());

        UrnRenewalData data = UrnRenewalData.get(HOST.level());
        // Region keys for the blocks at x and z of -1 and 1 around the origin; each is scheduled
        // for time 0 so renewal is due at once.
        List<Long> keys = List.of(-1L, 1L).stream().flatMap(x -> List.of(-1L, 1L).stream().map(z -> UrnRenewal.regionKey(new BlockPos(x.intValue(), 64, z.intValue())))).toList();
        keys.forEach(key -> data.schedule(key, 0L));
        Set<BlockPos> before = urns();
        // Runs 800 - t % 200 ticks, where t is m_46467_, so the run ends on a multiple of 200 at
        // least 600 ticks later; e.g. at t = 350 it runs 650 ticks and ends at 1000.
        HOST.tick((int) (800 - HOST.level().m_46467_() % 200));
        Set<BlockPos> renewed = urns();
        renewed.removeAll(before);
        assertFalse(renewed.isEmpty());
        // Every new urn must sit at y 64 and at least 24 blocks from the origin, compared as the
        // squared distance 576.
        assertTrue(renewed.stream().allMatch(pos -> pos.m_123342_() == 64 && pos.m_123331_(new BlockPos(0, 64, 0)) >= 24 * 24));

        // Disturbing one position far from the renewed urns must leave exactly one entry in the
        // saved Ambushes list.
        UrnAmbushes.disturb(HOST.level(), new BlockPos(100, 64, 100), HOST.player());
        CompoundTag ambushes = UrnAmbushes.get(HOST.level()).m_7176_(new CompoundTag());
        assertEquals(1, ambushes.m_128437_("Ambushes", 10).size());
        // After the stop command UrnRenewalData.get must return a new instance, so the comparisons
        // below check data read back rather than the same object.
        HOST.run("stop");
        UrnRenewalData loaded = UrnRenewalData.get(HOST.level());
        assertNotSame(data, loaded);
        for (long key : keys) {
            assertEquals(data.region(key).nextAttempt, loaded.region(key).nextAttempt);
            assertEquals(data.region(key).urns, loaded.region(key).urns);
        }
        assertEquals(ambushes, UrnAmbushes.get(HOST.level()).m_7176_(new CompoundTag()));
        // After 2400 more ticks with the ambush data in place, the level must hold no legionnaire.
        HOST.tick(2400);
        assertTrue(legionnaires().isEmpty());
    }

    @Test
    void serverConfigFileSetsLegionnaireHealth(@TempDir Path dir) throws Exception {
        TestHost.reset();
        Path file = dir.resolve("revenantsmisc-server.toml");
        // Only legionnaireHealth under [kratos] is given; the text goes through a real file and
        // night-config's TomlParser before being set on the spec.
        Files.writeString(file, "[kratos]\nlegionnaireHealth = 300.0\n");
        MiscServerConfig.SPEC.setConfig(new TomlParser().parse(Files.readString(file)));
        try {
            HOST.run("summon misc:undead_legionnaire 30 64 0.5");
            // Both the m_21233_ and m_21223_ values of a new legionnaire must follow the
            // configured 300, not the 800 seen without the file.
            assertEquals(300.0F, legionnaires().get(0).m_21233_());
            assertEquals(300.0F, legionnaires().get(0).m_21223_());
        } finally {
            // Unsets the config set above before reset, so later tests summon legionnaires with
            // the defaults again.
            MiscServerConfig.SPEC.setConfig(null);
            TestHost.reset();
        }
    }
}
