/*
 * Tests the urn block: which way it faces when placed, what breaking it drops and spawns under the
 * legionnaire chance, and the offering that trades a fixed list of items for one etherean.
 * legionnaires() counts only undead legionnaires that are not yet removed, so discarding one with
 * m_146870_ takes it out of later counts. The chance is written to MiscServerConfig inside try and
 * set back to 0.5 in finally, so a failing assertion cannot leave a forced value for other tests.
 */
package org.galnetor.misc.blocks;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import org.galnetor.misc.TestHost;
import org.galnetor.misc.config.MiscServerConfig;
import org.galnetor.misc.entities.livingentities.UndeadLegionnaireEntity;
import org.galnetor.misc.items.MiscItems;
import org.junit.jupiter.api.Test;

class AncientUrnTest {
    private static List<UndeadLegionnaireEntity> legionnaires() {
        return TestHost.HOST.level().entities().stream().filter(e -> e instanceof UndeadLegionnaireEntity && !e.m_213877_()).map(UndeadLegionnaireEntity.class::cast).toList();
    }

    @Test
    void brokenUrnDropsOrbsThenSummonsALegionnaireOrAnAmbush() {
        ServerPlayer player = TestHost.reset();
        BlockPos pos = new BlockPos(90, 64, -90);
        TestHost.HOST.run("tp 93.5 64 -89.5");
        // The player stands 3 blocks east of the target with m_146922_ 90 and uses the urn on the
        // block below it; FACING must come out EAST.
        player.m_146922_(90.0F);
        TestHost.HOST.run("hold misc:ancient_urn");
        TestHost.HOST.run("use 90 63 -90");
        assertEquals(Direction.EAST, TestHost.HOST.level().m_8055_(pos).m_61143_(AncientUrnBlock.FACING));
        try {
            // A chance of 1.0 forces the single-legionnaire branch.
            MiscServerConfig.URN_LEGIONNAIRE_CHANCE.set(1.0D);
            TestHost.HOST.run("break 90 64 -90");
            // Orbs are summed over the stack counts of all dropped item entities, since the drop
            // can be split; any total from 2 to 5 passes.
            int orbs = TestHost.HOST.level().entities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_())
                    .filter(s -> s.m_150930_(MiscItems.RED_ORB.get())).mapToInt(ItemStack::m_41613_).sum();
            assertTrue(orbs >= 2 && orbs <= 5, "red orbs " + orbs);
            assertTrue(TestHost.HOST.level().m_8055_(pos).m_60795_());
            assertEquals(1, legionnaires().size());
            // The lone legionnaire must target the player, and is discarded so the ambush branch
            // starts with none.
            assertSame(player, legionnaires().get(0).m_5448_());
            legionnaires().get(0).m_146870_();

            // A chance of 0.0 forces the ambush, which the break reply announces.
            MiscServerConfig.URN_LEGIONNAIRE_CHANCE.set(0.0D);
            TestHost.HOST.run("setblock 90 64 -90 misc:ancient_urn");
            assertTrue(TestHost.HOST.run("break 90 64 -90").contains("message Player: message.misc.urn_ambush"));
            // With the player 60 blocks away, 420 ticks must pass without a legionnaire appearing.
            TestHost.HOST.run("tp 150.5 64 -89.5");
            TestHost.HOST.tick(420);
            assertTrue(legionnaires().isEmpty());
            TestHost.HOST.run("tp 93.5 64 -89.5");
            int spawned = 0;
            // Back near the urn, every legionnaire seen on a tick must target the player and is
            // discarded at once, so each counts once; exactly 3 must come within 1300 ticks.
            for (int i = 0; i < 1300; i++) {
                TestHost.HOST.tick(1);
                for (UndeadLegionnaireEntity legionnaire : legionnaires()) {
                    assertSame(player, legionnaire.m_5448_());
                    legionnaire.m_146870_();
                    spawned++;
                }
            }
            assertEquals(3, spawned);
        } finally {
            MiscServerConfig.URN_LEGIONNAIRE_CHANCE.set(0.5D);
        }
    }

    @Test
    void offeringListsWhatIsMissingThenTradesEverythingForTheGodOfWarEtherean() {
        ServerPlayer player = TestHost.reset();
        BlockPos pos = new BlockPos(-90, 64, 90);
        TestHost.HOST.run("tp -88.5 64 90.5");
        TestHost.HOST.run("setblock -90 64 90 misc:ancient_urn");
        TestHost.HOST.run("hold legendsmod:etherean");
        TestHost.HOST.run("give misc:red_orb 256");
        // The first use lists what is missing, with counts such as 6 gorgon eyes and 2 nether
        // stars, and leaves out the orbs and etherean already held.
        String out = TestHost.HOST.run("use -90 64 90");
        assertTrue(out.contains("message.misc.offering_missing") && out.contains("  6 x item.misc.gorgon_eye") && out.contains("  2 x item.minecraft.nether_star"), out);
        assertFalse(out.contains("red_orb") || out.contains("etherean"), out);
        // Nothing is taken yet: 256 orbs plus the etherean make 257, and the urn stays in place.
        assertEquals(257, player.m_150109_().f_35974_.stream().mapToInt(ItemStack::m_41613_).sum());
        assertTrue(TestHost.HOST.level().m_8055_(pos).m_60713_(MiscBlocks.ANCIENT_URN.get()));
        for (String give : new String[] {"misc:gorgon_eye 6", "misc:phoenix_feather 6", "misc:minotaur_horn 6", "misc:spartan_emblem 2", "minecraft:gold_block 16", "minecraft:nether_star 2"})
            TestHost.HOST.run("give " + give);
        // Once every listed item is given, completion removes the urn and consumes the lot,
        // leaving one GOD_OF_WAR_ETHEREAN of count 1 and no dropped item among the level's
        // entities.
        assertTrue(TestHost.HOST.run("use -90 64 90").contains("message.misc.offering_complete"));
        assertTrue(TestHost.HOST.level().m_8055_(pos).m_60795_());
        List<ItemStack> left = player.m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).toList();
        assertEquals(1, left.size());
        assertTrue(left.get(0).m_150930_(MiscItems.GOD_OF_WAR_ETHEREAN.get()) && left.get(0).m_41613_() == 1);
        assertEquals(1, TestHost.HOST.level().entities().size());
    }
}
