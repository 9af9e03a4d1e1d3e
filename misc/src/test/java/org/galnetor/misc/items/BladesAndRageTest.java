/*
 * Drives Kratos gameplay on the shared TestHost. It checks the Spartan's Rage meter filling from a
 * hit taken and an attack dealt, the rage state with its STRENGTH and SPEED levels, mana during
 * rage, its end, and the meter's slow decay. It then checks the Blades of Chaos chain grab, the
 * sneaking cyclone with blades in both hands, and the suited combo chain with its third-hit
 * effects. Rage values are read through the IMiscPlayer capability on both the server player and
 * the client player, so syncing is checked as well. Each summoned zombie is dropped with m_146870_
 * once checked so it cannot affect the next step.
 */
package org.galnetor.misc.items;

import static org.galnetor.misc.TestHost.HOST;
import static org.junit.jupiter.api.Assertions.*;

import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.utils.AttributeHelper;
import mod.azure.azurelib.animation.AzAnimatorAccessor;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import org.galnetor.misc.TestHost;
import org.galnetor.misc.data.player.IMiscPlayer;
import org.galnetor.misc.data.player.MiscPlayerProvider;
import org.junit.jupiter.api.Test;

class BladesAndRageTest {
    /**
     * Throws IllegalStateException when the player has no misc capability, so a missing attachment
     * fails the test at once.
     */
    private static IMiscPlayer cap(Player player) {
        return player.getCapability(MiscPlayerProvider.CAPABILITY).orElseThrow(IllegalStateException::new);
    }

    private static LivingEntity summon(String at) {
        String out = HOST.run("summon minecraft:zombie " + at);
        // Keeps only the digits after the last " as " in the summon output (the greedy (?s).*
        // makes it the last): "... as 42" gives 42; output without that text stays unchanged and
        // parseInt throws.
        return (LivingEntity) HOST.level().m_6815_(Integer.parseInt(out.trim().replaceAll("(?s).* as (\\d+).*", "$1")));
    }

    /**
     * Reads the base_controller animation from the animator AzureLib holds for the blades item
     * itself.
     */
    private static String baseController() {
        return AzAnimatorAccessor.getOrNull(MiscItems.BLADES_OF_CHAOS.get()).getAnimationControllerContainer().getOrNull("base_controller").currentAnimation();
    }

    @Test
    void spartanRageFillsRunsDecaysAndSyncs() {
        ServerPlayer player = TestHost.reset();
        Player client = Minecraft.m_91087_().f_91074_;
        HOST.run("suit misc:kratos");
        HOST.tick(2);
        // Clears duration, hit timer and meter after the suit has had two ticks, so the counts
        // below start from zero.
        cap(player).setSpartansRageDuration(0);
        cap(player).setRageMeterHitTimer(0);
        cap(player).setRageMeterPercent(0);
        LivingEntity zombie = summon("1.5 64 0.5");
        // Waits up to 60 ticks for the zombie one block away to change the player's m_21223_
        // value; that first hit taken must add exactly 3 to the meter.
        for (int i = 0; i < 60 && player.m_21223_() == player.m_21233_(); i++) HOST.tick(1);
        assertEquals(3, cap(player).getRageMeterPercent());
        cap(player).setRageMeterHitTimer(0);
        cap(player).setRageMeterPercent(96);
        // Starting from 96 with the hit timer cleared, one attack must reach 100; mana is drained
        // by 1000 first so the later mana value comes from refilling during rage.
        AttributeHelper.addMana(player, -1000);
        HOST.run("attack " + zombie.m_19879_());
        zombie.m_146870_();
        assertEquals(100, cap(player).getRageMeterPercent());
        HOST.tick(1);
        // The duration of 199 is exact one tick after the meter fills, and the client copy must
        // already be above 0.
        assertEquals(199, cap(player).getSpartansRageDuration());
        assertTrue(cap(client).getSpartansRageDuration() > 0);
        assertEquals(18, player.m_21124_(LegendsAbilities.STRENGTH.get()).m_19564_());
        assertEquals(10, player.m_21124_(LegendsAbilities.SPEED.get()).m_19564_());
        HOST.tick(99);
        // Integer division: if REFILL_INTERVAL were 20, the expected mana after these 100 ticks
        // would be 5 + 5 = 10.
        assertEquals(100 / AttributeHelper.REFILL_INTERVAL + 5, AttributeHelper.getMana(player), 1e-9);
        // Runs 250 - f_19797_ % 100 ticks, between 151 and 250, more than the 100 left of the 199
        // after the 99 ticks just run; e.g. at 437 it runs 213 and lands on 650.
        HOST.tick(250 - player.f_19797_ % 100);
        assertEquals(0, cap(client).getSpartansRageDuration());
        cap(player).setRageMeterPercent(50);
        HOST.tick(100);
        // From 50 the meter must lose exactly 1 over 100 ticks, and the client copy must show the
        // same 49.
        assertEquals(49, cap(player).getRageMeterPercent());
        assertEquals(49, cap(client).getRageMeterPercent());
        cap(player).setRageMeterPercent(0);
    }

    @Test
    void bladesOfChaosChainGrabCycloneAndCombos() {
        ServerPlayer player = TestHost.reset();
        HOST.run("hold misc:blades_of_chaos");
        LivingEntity grabbed = summon("0.5 64 2.5");
        // With blades in the main hand and a zombie two blocks away, use must report chain_grab
        // and the item animator must show it too.
        assertTrue(HOST.run("use").contains("base_controller chain_grab"));
        assertEquals("chain_grab", baseController());
        HOST.tick(1);
        assertEquals(10, grabbed.m_21223_(), 1e-4);
        assertEquals(10, grabbed.m_21124_(MobEffects.f_19597_).m_19564_());
        assertTrue(grabbed.m_21023_(MobEffects.f_19613_));
        HOST.tick(20);
        // Twenty ticks after the grab a second use must fail; 55 more ticks pass before the next
        // step.
        assertTrue(HOST.run("use").contains("FAIL"));
        HOST.tick(55);
        grabbed.m_146870_();
        // Both hands hold blades and the player sneaks, which must turn use into cyclone_of_chaos
        // against the zombie three blocks to the side, leaving it BLEEDING.
        HOST.run("offhand misc:blades_of_chaos");
        HOST.run("sneak on");
        LivingEntity side = summon("3.5 64 0.5");
        assertTrue(HOST.run("use").contains("base_controller cyclone_of_chaos"));
        HOST.tick(1);
        assertEquals(10, side.m_21223_(), 1e-4);
        assertEquals(5, side.m_21124_(MobEffects.f_19597_).m_19564_());
        assertTrue(side.m_21023_(LegendsAbilities.BLEEDING.get()));
        HOST.tick(40);
        side.m_146870_();
        HOST.run("sneak off");
        HOST.run("suit misc:kratos");
        HOST.tick(2);
        LivingEntity hit = summon("0.5 64 1.5");
        // With the Kratos suit on, the first attack must report either misc:attack_lacerate or
        // misc:dead_body.
        assertTrue(HOST.run("attack " + hit.m_19879_()).matches("(?s).*misc:(attack_lacerate|dead_body).*"));
        hit.m_146870_();
        HOST.tick(16);
        StringBuilder seen = new StringBuilder();
        boolean thirdHit = false;
        // Swings every 16 ticks, at most 300 times, until boc_attack_1 and boc_attack_2 have
        // appeared anywhere in the gathered output and the third-hit branch has run.
        for (int i = 0; i < 300 && !(seen.indexOf("animation.player.boc_attack_1") >= 0 && seen.indexOf("animation.player.boc_attack_2") >= 0 && thirdHit); i++) {
            String out = HOST.run("swing");
            seen.append(out);
            // On the first swing that plays boc_attack_3, a fresh zombie must take a hit, then
            // ability slot 6 must leave the next zombie BLEEDING; thirdHit keeps this branch from
            // running twice.
            if (!thirdHit && out.contains("animation.player.boc_attack_3")) {
                assertTrue(out.contains("base_controller boc_attack_3"));
                LivingEntity plain = summon("0.5 64 3.5");
                HOST.tick(1);
                assertTrue(plain.m_21223_() < plain.m_21233_());
                plain.m_146870_();
                HOST.run("ability 6");
                LivingEntity target = summon("0.5 64 3.5");
                HOST.tick(1);
                assertTrue(target.m_21023_(LegendsAbilities.BLEEDING.get()));
                target.m_146870_();
                thirdHit = true;
            }
            HOST.tick(16);
        }
        assertTrue(thirdHit);
        assertTrue(seen.indexOf("animation.player.boc_attack_1") >= 0 && seen.indexOf("animation.player.boc_attack_2") >= 0);
        // Only the first combo step is also required as a base_controller line.
        assertTrue(seen.indexOf("base_controller boc_attack_1") >= 0);
    }
}
