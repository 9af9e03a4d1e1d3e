/*
 * Integration tests for the kratos suit's mana abilities on the shared host. Each test resets the
 * player, equips the suit, summons zombies at chosen offsets and drives abilities through host
 * commands. It then checks health, effect amplifiers, counts of spawned entities and cooldown
 * messages. One test drives the skull attack goal directly without the suit, and one checks that
 * too little mana stops an ability from starting.
 */
package org.galnetor.misc.abilities;

import static org.galnetor.misc.TestHost.HOST;
import static org.junit.jupiter.api.Assertions.*;

import com.tihyo.legends.utils.AttributeHelper;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.phys.Vec3;
import org.galnetor.misc.TestHost;
import org.galnetor.misc.entities.ai.ArmyOfHadesAttackGoal;
import org.galnetor.misc.entities.livingentities.ArmyOfHadesEntity;
import org.galnetor.misc.entities.projectiles.ChainLightningEntity;
import org.galnetor.misc.entities.projectiles.ZeusFuryEntity;
import org.junit.jupiter.api.Test;

class KratosManaAbilitiesTest {
    private static ServerPlayer kratos() {
        ServerPlayer player = TestHost.reset();
        HOST.run("suit misc:kratos");
        HOST.tick(2);
        return player;
    }

    private static Zombie zombie(double x, double z) {
        String out = HOST.run("summon minecraft:zombie " + x + " 64 " + z);
        // The id is the last space-separated token of the trimmed summon output; an output ending
        // in " 57" gives 57, and a non-numeric ending throws NumberFormatException.
        int id = Integer.parseInt(out.trim().substring(out.trim().lastIndexOf(' ') + 1));
        return (Zombie) HOST.level().m_6815_(id);
    }

    private static <T extends Entity> List<T> all(Class<T> type) {
        // Takes a snapshot of the entities of one type at the moment of the call; toList returns
        // an unmodifiable list.
        return HOST.level().entities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    @Test
    void zeusFuryShootsFourBoltsThatChainLightningToTheNextMob() {
        kratos();
        // Zombies stand 4 apart on the line z 6, so a chain from the first can reach the second.
        Zombie first = zombie(0.5, 6), second = zombie(4.5, 6);
        assertTrue(HOST.run("ability 3").startsWith("activated misc:zeus_fury"));
        HOST.tick(10);
        // After 10 ticks the first zombie has 10 health and the second 15, with an amplifier-5
        // effect, and three chain lightning entities exist; 20 ticks later there are four bolts.
        assertEquals(10.0F, first.m_21223_());
        assertEquals(15.0F, second.m_21223_());
        assertEquals(5, second.m_21124_(MobEffects.f_19597_).m_19564_());
        assertEquals(3, all(ChainLightningEntity.class).size());
        HOST.tick(20);
        assertEquals(4, all(ZeusFuryEntity.class).size());
        assertTrue(HOST.run("ability 3").contains("on cooldown"));
    }

    @Test
    void poseidonsRageLiftsThePlayerAndShocksMobsAround() {
        ServerPlayer player = kratos();
        Zombie zombie = zombie(0.5, 4);
        // Slot 3 is swapped to its alternate before use, and the zombie stands 3.5 blocks away.
        HOST.run("swap 3");
        HOST.run("ability 3");
        HOST.tick(1);
        // One tick in, the zombie has 10 health and two effects with amplifiers 5 and 10; five
        // ticks later the player is above y 68, more than 4 blocks over the start.
        assertEquals(10.0F, zombie.m_21223_());
        assertEquals(5, zombie.m_21124_(MobEffects.f_19597_).m_19564_());
        assertEquals(10, zombie.m_21124_(MobEffects.f_19613_).m_19564_());
        HOST.tick(5);
        assertTrue(player.m_20186_() > 68.0D);
        assertTrue(player.m_21023_(MobEffects.f_19591_));
        HOST.tick(40);
        assertTrue(HOST.run("ability 3").contains("on cooldown"));
    }

    @Test
    void armyOfHadesRaisesTwelveSkullsThatDashAtMobsAndFollowTheOwner() {
        ServerPlayer player = kratos();
        Zombie zombie = zombie(0.5, 4);
        HOST.run("ability 4");
        // Sixteen ticks give all 12 skulls, each owned by the player and passing m_21824_.
        HOST.tick(16);
        List<ArmyOfHadesEntity> skulls = all(ArmyOfHadesEntity.class);
        assertEquals(12, skulls.size());
        assertTrue(skulls.stream().allMatch(s -> s.m_269323_() == player && s.m_21824_()));
        HOST.tick(20);
        // Health must lie strictly between 0 and 10 and leave a remainder of 1 mod 3, such as 7, 4
        // or 1.
        assertTrue(zombie.m_21223_() > 0.0F && zombie.m_21223_() < 10.0F && zombie.m_21223_() % 3 == 1);
        assertTrue(HOST.run("ability 4").contains("on cooldown"));
        zombie.m_146870_();
        // With the target gone, teleporting to x 30.5 checks that every skull follows past x 15
        // within 30 ticks; 150 ticks later none remain.
        HOST.run("tp 30.5 64 0.5");
        HOST.tick(30);
        assertTrue(skulls.stream().allMatch(s -> s.m_20185_() > 15.0D));
        HOST.tick(150);
        assertTrue(all(ArmyOfHadesEntity.class).isEmpty());
    }

    @Test
    void armyOfHadesSkullsCircleTheirTargetBetweenDashes() {
        TestHost.reset();
        Zombie zombie = zombie(0.5, 4);
        HOST.run("summon misc:army_of_hades 0.5 66 0.5");
        ArmyOfHadesEntity skull = all(ArmyOfHadesEntity.class).get(0);
        skull.m_6710_(zombie);
        ArmyOfHadesAttackGoal goal = new ArmyOfHadesAttackGoal(skull, 3.0D, 2.0D, 12.0D);
        // The goal is driven by hand: the first call must return true once a target is set, the
        // second runs once, and the third is called 12 times in all.
        assertTrue(goal.m_8036_());
        goal.m_8056_();
        goal.m_8037_();
        Vec3 first = skull.m_20184_();
        for (int i = 0; i < 11; i++) goal.m_8037_();
        // The f_82481_ component of m_20184_ after the first call must differ by more than 1e-3
        // from its value after the twelfth, so the motion changes between those calls.
        assertNotEquals(first.f_82481_, skull.m_20184_().f_82481_, 1e-3);
    }

    @Test
    void theEfreetNeedsGroundThenBurnsMobsAndProjectiles() {
        ServerPlayer player = kratos();
        HOST.run("swap 4");
        // At y 70 the player is off the ground, so activation is refused with the ground message
        // and the ability stays inactive.
        HOST.run("tp 0.5 70 0.5");
        HOST.tick(1);
        assertTrue(HOST.run("ability 4").contains("Must be on ground to perform task."));
        assertFalse(MiscAbilities.THE_EFREET.get().isActive(player));
        // The 20 ticks give the player time to come back down before the second activation.
        HOST.tick(20);
        Zombie zombie = zombie(0.5, 4);
        // The shot belongs to the zombie and is placed at x 2.5, beside the player, so the efreet
        // has a projectile to burn.
        ChainLightningEntity shot = new ChainLightningEntity(HOST.level(), zombie, 5.0D);
        shot.m_6027_(2.5D, 64.0D, 0.5D);
        HOST.level().m_7967_(shot);
        HOST.run("ability 4");
        HOST.tick(1);
        // One tick after activation the shot passes m_213877_; ten ticks later the zombie has 15
        // health and an amplifier-6 effect.
        assertTrue(shot.m_213877_());
        HOST.tick(10);
        assertEquals(15.0F, zombie.m_21223_());
        assertEquals(6, zombie.m_21124_(MobEffects.f_19597_).m_19564_());
        HOST.tick(120);
        assertTrue(HOST.run("ability 4").contains("on cooldown"));
    }

    @Test
    void anAbilityWithoutEnoughManaDoesNotStart() {
        ServerPlayer player = kratos();
        // Adding the difference sets mana to exactly 20, below what zeus fury needs.
        AttributeHelper.addMana(player, 20 - AttributeHelper.getMana(player));
        assertTrue(HOST.run("ability 3").startsWith("not enough mana"));
        HOST.tick(10);
        // No bolts appear over 10 ticks, and mana stays at 20 or more, so nothing was spent.
        assertTrue(all(ZeusFuryEntity.class).isEmpty());
        assertTrue(AttributeHelper.getMana(player) >= 20);
    }
}
