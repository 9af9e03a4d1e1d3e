/*
 * Drives the stamina-costing abilities of the misc:kratos suit through TestHost text commands
 * (suit, summon, ability, swap, tp) and tick counts, then checks the command replies and the state
 * of the entities involved. Each test begins from TestHost.reset(), and kratos() equips the suit
 * and ticks twice before any ability runs. Zombies are summoned at fixed block offsets so an
 * ability's reach and effects can be asserted. quakesOver samples the level tick by tick so quake
 * entities that live only briefly are still counted.
 */
package org.galnetor.misc.abilities;

import static org.galnetor.misc.TestHost.HOST;
import static org.junit.jupiter.api.Assertions.*;

import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.utils.AttributeHelper;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Zombie;
import org.galnetor.misc.TestHost;
import org.galnetor.misc.entities.projectiles.EarthquakeEntity;
import org.galnetor.misc.entities.projectiles.QuakeEntity;
import org.junit.jupiter.api.Test;

class KratosStaminaAbilitiesTest {
    /**
     * Returns the player from reset after the suit command and two ticks, with m_146922_ and
     * m_146926_ both set to 0.0F so each caller starts from the same values; a test that needs
     * another value sets it afterwards.
     */
    private static ServerPlayer kratos() {
        ServerPlayer player = TestHost.reset();
        HOST.run("suit misc:kratos");
        HOST.tick(2);
        player.m_146922_(0.0F);
        player.m_146926_(0.0F);
        return player;
    }

    /**
     * Expects the newest zombie to be last in entities(): reduce((a, b) -> b) keeps the final
     * match, and orElseThrow fails the test when there is none.
     */
    private static Zombie zombie(String at) {
        HOST.run("summon minecraft:zombie " + at);
        return (Zombie) HOST.level().entities().stream().filter(e -> e instanceof Zombie).reduce((a, b) -> b).orElseThrow();
    }

    /**
     * Ticks once per loop and adds every QuakeEntity present after each tick, so a quake gone
     * within a few ticks is still recorded and a long-lived one enters the set only once.
     */
    private static Set<Entity> quakesOver(int ticks) {
        Set<Entity> seen = new HashSet<>();
        for (int i = 0; i < ticks; i++) {
            HOST.tick(1);
            HOST.level().entities().stream().filter(e -> e instanceof QuakeEntity).forEach(seen::add);
        }
        return seen;
    }

    @Test
    void herculeanSlamSlowsThenSlamsAndCoolsDown() {
        ServerPlayer player = kratos();
        player.m_146926_(90.0F);
        Zombie zombie = zombie("5.5 64 0.5");
        // Slot 1 holds herculean_slam with no swap, and the reply must report activation for 25.
        assertTrue(HOST.run("ability 1").startsWith("activated misc:herculean_slam for 25"));
        HOST.tick(6);
        // Six ticks in, the zombie 5 blocks along x must read 10.0 from m_21223_ and have f_19597_
        // with m_19564_ 5.
        assertEquals(10.0F, zombie.m_21223_());
        assertEquals(5, zombie.m_21124_(MobEffects.f_19597_).m_19564_());
        HOST.tick(20);
        assertTrue(zombie.m_21224_());
        // The slot is retried after 26 ticks in all and must be refused as on cooldown.
        assertTrue(HOST.run("ability 1").contains("on cooldown"));
        HOST.tick(100);
        // After 100 more ticks, adding the negated stamina brings it to exactly zero, so this
        // refusal has to come from the stamina check and not the cooldown.
        AttributeHelper.addStamina(player, -AttributeHelper.getStamina(player));
        assertTrue(HOST.run("ability 1").startsWith("not enough stamina"));
        assertFalse(LegendsAbilities.getAbilityInSlot(player, 1).isActive(player));
    }

    @Test
    void weaponSurgeNeedsBladesThenDashesIntoTarget() {
        ServerPlayer player = kratos();
        Zombie zombie = zombie("0.5 64 8.5");
        // swap 1 changes slot 1 to weapon_surge, which is then tried bare-handed and must be
        // refused without becoming active.
        HOST.run("swap 1");
        assertTrue(HOST.run("ability 1").contains("Must have weapon equipped to perform task."));
        assertFalse(LegendsAbilities.getAbilityInSlot(player, 1).isActive(player));
        HOST.run("hold misc:blades_of_chaos");
        HOST.run("ability 1");
        HOST.tick(6);
        // With the blades held, six ticks bring the zombie 8 blocks along z to 5.0, the player
        // past 7 on m_20189_ and within 0.5 of it.
        assertEquals(5.0F, zombie.m_21223_());
        assertTrue(player.m_20189_() > 7.0D && player.m_20270_(zombie) < 0.5F);
        assertTrue(zombie.m_21023_(LegendsAbilities.GROUNDED.get()) && zombie.m_21023_(MobEffects.f_19610_));
    }

    @Test
    void atlasQuakeNeedsGroundThenSpawnsQuakesAndHitsMobs() {
        kratos();
        // Putting the player at y 70, 6 above the ground used for summons, and ticking once makes
        // slot 2 refuse with the ground message.
        HOST.run("tp 0.5 70 0.5");
        HOST.tick(1);
        assertTrue(HOST.run("ability 2").contains("Must be on ground to perform task."));
        HOST.tick(30);
        Zombie zombie = zombie("3.5 64 0.5");
        // The activation for 60 ticks yields 4 quakes in the first 9 ticks and 24 once 51 more (60
        // in all) have passed.
        assertTrue(HOST.run("ability 2").startsWith("activated misc:atlas_quake for 60"));
        Set<Entity> quakes = quakesOver(9);
        assertEquals(4, quakes.size());
        assertTrue(zombie.m_21223_() <= 15.0F && zombie.m_20184_().f_82480_ > 0.0D);
        assertEquals(4, zombie.m_21124_(MobEffects.f_19597_).m_19564_());
        assertEquals(5, zombie.m_21124_(MobEffects.f_19604_).m_19564_());
        // quakesOver returns a new set each call, so merging into the first one avoids counting
        // any quake twice.
        quakes.addAll(quakesOver(51));
        assertEquals(24, quakes.size());
    }

    @Test
    void quakesRiseLandAndShakeMobsNearTheirOwner() {
        kratos();
        Zombie zombie = zombie("3.5 64 0.5");
        HOST.run("ability 2");
        // Twenty ticks after activation, at least one quake must be above y 74, 10 over the ground
        // level.
        HOST.tick(20);
        assertTrue(HOST.level().entities().stream().anyMatch(e -> e instanceof QuakeEntity && e.m_20186_() > 74.0D));
        // allMatch runs after all 120 ticks, so it checks that every quake seen has reached
        // m_213877_ by the end.
        assertTrue(quakesOver(120).stream().allMatch(Entity::m_213877_));
        // The level log holds sounds and particles as text lines, matched here by prefix.
        assertTrue(HOST.level().log.stream().anyMatch(l -> l.startsWith("sound minecraft:entity.generic.explode")));
        assertTrue(HOST.level().log.stream().anyMatch(l -> l.startsWith("particle minecraft:explosion x20")));
        assertTrue(zombie.m_21224_());
    }

    @Test
    void earthquakeBlockFallsAndGoesOnLanding() {
        TestHost.reset();
        HOST.run("summon misc:earthquake_entity 0.5 70 3.5");
        Entity quake = HOST.level().entities().stream().filter(e -> e instanceof EarthquakeEntity).findFirst().orElseThrow();
        // Started at y 70, the entity must fall below 69 within 10 ticks and still exist, then be
        // gone 30 ticks later.
        HOST.tick(10);
        assertTrue(quake.m_20186_() < 69.0D && !quake.m_213877_());
        HOST.tick(30);
        assertTrue(quake.m_213877_());
        // Block 0, 64, 3 is the column below the summon point 0.5, 3.5.
        assertTrue(HOST.level().m_46859_(new BlockPos(0, 64, 3)));
    }

    @Test
    void apolloAscensionLaunchesMobsAndFlies() {
        ServerPlayer player = kratos();
        Zombie zombie = zombie("3.5 64 0.5");
        // swap 2 moves slot 2 from atlas_quake to apollo_ascension, which reports activation for
        // 200.
        HOST.run("swap 2");
        assertTrue(HOST.run("ability 2").startsWith("activated misc:apollo_ascension for 200"));
        HOST.tick(7);
        assertEquals(5.0F, zombie.m_21223_());
        assertTrue(zombie.m_20186_() > 70.0D && player.m_20186_() > 70.0D);
        assertTrue(player.m_21023_(LegendsAbilities.FLIGHT.get()));
        // A second zombie is summoned at the player's own coordinates after the launch, and one
        // tick later must read 18.0.
        Zombie near = zombie(player.m_20185_() + " " + player.m_20186_() + " " + player.m_20189_());
        HOST.tick(1);
        assertEquals(18.0F, near.m_21223_());
    }
}
