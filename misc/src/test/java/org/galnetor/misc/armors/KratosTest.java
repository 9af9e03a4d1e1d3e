/*
 * Checks what the misc:kratos suit sets up two ticks after it is put on: the abilities in slots 1
 * and 8, the slot-1 swap target reported as text by swap, two passive effects, the pools from
 * AttributeHelper, and that an addEffect with f_19614_ does not take hold.
 */
package org.galnetor.misc.armors;

import static org.junit.jupiter.api.Assertions.*;

import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.utils.AttributeHelper;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import org.galnetor.misc.TestHost;
import org.galnetor.misc.abilities.MiscAbilities;
import org.junit.jupiter.api.Test;

class KratosTest {
    @Test
    void puttingOnKratosAssignsSlotsPassivesAndPools() {
        ServerPlayer player = TestHost.reset();
        TestHost.HOST.run("suit misc:kratos");
        TestHost.HOST.tick(2);
        assertSame(MiscAbilities.HERCULEAN_SLAM.get(), LegendsAbilities.getAbilityInSlot(player, 1));
        assertSame(MiscAbilities.SUMMON_BLADES_OF_CHAOS.get(), LegendsAbilities.getAbilityInSlot(player, 8));
        assertEquals("slot 1: misc:weapon_surge", LegendsAbilities.swap(player, 1));
        assertTrue(player.m_21023_(MiscAbilities.SPARTAN_RAGE.get()));
        assertTrue(player.m_21023_(LegendsAbilities.STRENGTH.get()));
        LegendsAbilities.addEffect(player, MobEffects.f_19614_, 100, 0);
        assertFalse(player.m_21023_(MobEffects.f_19614_));
        // Mana must be 190 and stamina 185 right after equipping, with nothing else changing
        // either pool.
        assertEquals(190, AttributeHelper.getMaxMana(player));
        assertEquals(185, AttributeHelper.getMaxStamina(player));
    }
}
