/*
 * Exercises the suit's non-stamina abilities and the rule that strips the blades from a wearer of
 * a different suit. The kratos helper clears the player's animation before equipping, so the parry
 * test sees only the animation its own counter set. Zombies are fetched by the id printed at the
 * end of the summon reply instead of by scanning the level, so each test keeps a handle on the
 * exact mob it created. Abilities are reached by slot number, with swap used to switch a slot to
 * its alternate before activating.
 */
package org.galnetor.misc.abilities;

import static org.galnetor.misc.TestHost.HOST;
import static org.junit.jupiter.api.Assertions.*;

import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.armors.LegendsArmorItem;
import com.tihyo.legends.armors.LegendsSuit;
import com.tihyo.legends.client.animation.AnimationHelper;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import org.galnetor.misc.TestHost;
import org.galnetor.misc.items.MiscItems;
import org.junit.jupiter.api.Test;

class KratosUtilityAbilitiesTest {
    private static ServerPlayer kratos() {
        ServerPlayer player = TestHost.reset();
        AnimationHelper.resetAnimation(player);
        HOST.run("suit misc:kratos");
        HOST.tick(2);
        return player;
    }

    /**
     * Every zombie spawns at y 64; the last space-separated token of the trimmed reply is parsed
     * as the id for m_6815_, and a reply that does not end in a number throws
     * NumberFormatException.
     */
    private static Zombie zombie(double x, double z) {
        String out = HOST.run("summon minecraft:zombie " + x + " 64 " + z);
        return (Zombie) HOST.level().m_6815_(Integer.parseInt(out.trim().substring(out.trim().lastIndexOf(' ') + 1)));
    }

    @Test
    void goldenFleeceCancelsAMeleeHitAndCounters() {
        ServerPlayer player = kratos();
        Zombie zombie = zombie(2.5, 0.5);
        // Slot 5 starts as golden_fleece; one tick later, calling the zombie's m_7327_ on the
        // player must return false while the player stays at 20.0.
        assertTrue(HOST.run("ability 5").startsWith("activated misc:golden_fleece"));
        HOST.tick(1);
        assertFalse(zombie.m_7327_(player));
        assertEquals(20.0F, player.m_21223_());
        // The same blocked call must start fleece_counter and leave the zombie at or below 0.0
        // with STAGGERED at m_19564_ 10.
        assertEquals("animation.player.fleece_counter", AnimationHelper.getActiveAnimation(player));
        assertTrue(zombie.m_21223_() <= 0.0F);
        assertEquals(10, zombie.m_21124_(LegendsAbilities.STAGGERED.get()).m_19564_());
    }

    @Test
    void medusasGazeStonesOnlyTheMobsThatLookAtTheCaster() {
        kratos();
        // Both zombies stand 6 blocks away, one along x and one along z, and get m_21557_(true);
        // they differ only in m_146922_, 90 versus 0.
        Zombie looking = zombie(6.5, 0.5), away = zombie(0.5, 6.5);
        looking.m_21557_(true);
        away.m_21557_(true);
        looking.m_146922_(90.0F);
        away.m_146922_(0.0F);
        // swap 5 replaces the fleece with medusa_gaze; six ticks later only the first zombie has
        // STONE_EFFECT, and its PRONE is at 10.
        HOST.run("swap 5");
        assertTrue(HOST.run("ability 5").startsWith("activated misc:medusa_gaze"));
        HOST.tick(6);
        assertTrue(looking.m_21023_(MiscAbilities.STONE_EFFECT.get()));
        assertEquals(10, looking.m_21124_(LegendsAbilities.PRONE.get()).m_19564_());
        assertFalse(away.m_21023_(MiscAbilities.STONE_EFFECT.get()));
    }

    @Test
    void summonBladesOfChaosPutsABladeInEachHand() {
        ServerPlayer player = kratos();
        assertTrue(HOST.run("ability 8").startsWith("activated misc:summon_blades_of_chaos"));
        // Activation fills both m_21206_ and m_21205_ with the blades while f_35974_ keeps exactly
        // one blade stack; the same count is checked after each activation.
        assertSame(MiscItems.BLADES_OF_CHAOS.get(), player.m_21206_().m_41720_());
        assertSame(MiscItems.BLADES_OF_CHAOS.get(), player.m_21205_().m_41720_());
        assertEquals(1, player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == MiscItems.BLADES_OF_CHAOS.get()).count());
        // Forty ticks are still within the cooldown, and 110 in all are enough to activate again.
        HOST.tick(40);
        assertTrue(HOST.run("ability 8").contains("on cooldown"));
        HOST.tick(70);
        assertTrue(HOST.run("ability 8").startsWith("activated misc:summon_blades_of_chaos"));
        assertSame(MiscItems.BLADES_OF_CHAOS.get(), player.m_21206_().m_41720_());
        assertSame(MiscItems.BLADES_OF_CHAOS.get(), player.m_21205_().m_41720_());
        assertEquals(1, player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == MiscItems.BLADES_OF_CHAOS.get()).count());
        // Every f_35974_ stack is replaced with ItemStack.f_41583_, and after 110 more ticks
        // activation must again leave one blade stack there and one in m_21206_.
        player.m_150109_().f_35974_.replaceAll(s -> ItemStack.f_41583_);
        HOST.tick(110);
        assertTrue(HOST.run("ability 8").startsWith("activated misc:summon_blades_of_chaos"));
        assertSame(MiscItems.BLADES_OF_CHAOS.get(), player.m_21206_().m_41720_());
        assertEquals(1, player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == MiscItems.BLADES_OF_CHAOS.get()).count());
    }

    @Test
    void rageOfTheTitansBurnsShocksAndSwingsHitHarder() {
        ServerPlayer player = kratos();
        Zombie zombie = zombie(5.5, 0.5);
        // One tick after slot 6 activates, the zombie 5 blocks away reads 19.0 and the player has
        // f_19613_ at 4 and FORTITUDE at 15.
        assertTrue(HOST.run("ability 6").startsWith("activated misc:rotg"));
        HOST.tick(1);
        assertEquals(19.0F, zombie.m_21223_());
        assertEquals(4, player.m_21124_(MobEffects.f_19613_).m_19564_());
        assertEquals(15, player.m_21124_(LegendsAbilities.FORTITUDE.get()).m_19564_());
        // A single swing takes the zombie from 19.0 to 11.0, 8 in one tick, and adds f_19597_ at
        // 5.
        HOST.run("swing");
        HOST.tick(1);
        assertEquals(11.0F, zombie.m_21223_());
        assertEquals(5, zombie.m_21124_(MobEffects.f_19597_).m_19564_());
    }

    @Test
    void theEfreetCancelsMeleeDamage() {
        ServerPlayer player = kratos();
        Zombie zombie = zombie(1.5, 0.5);
        // swap 4 puts the_efreet in slot 4; the zombie 1 block away must get false from m_7327_,
        // and the player keeps 20.0.
        HOST.run("swap 4");
        assertTrue(HOST.run("ability 4").startsWith("activated misc:the_efreet"));
        HOST.tick(1);
        assertFalse(zombie.m_7327_(player));
        assertEquals(20.0F, player.m_21223_());
    }

    @Test
    void aCharacterThatIsNotKratosLosesTheBlades() {
        ServerPlayer player = TestHost.reset();
        // A LegendsSuit subclass with only a display name is built in place, and m_8061_ puts its
        // armor in every ARMOR_SLOTS entry.
        LegendsSuit other = new LegendsSuit("legendsmod", "other") {
            public String getDisplayName() {
                return "Other";
            }
        };
        for (EquipmentSlot slot : LegendsSuit.ARMOR_SLOTS) player.m_8061_(slot, new ItemStack(new LegendsArmorItem(other, slot)));
        // The blades go straight into both hands without the summon ability; after 100 ticks
        // m_41619_ must hold for both.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(MiscItems.BLADES_OF_CHAOS.get()));
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(MiscItems.BLADES_OF_CHAOS.get()));
        HOST.tick(100);
        assertTrue(player.m_21205_().m_41619_());
        assertTrue(player.m_21206_().m_41619_());
    }
}
