/*
 * Covers the zero suit's lock and the zsaber item. The lock test expects one tick after equipping
 * to send the player a locked message, leave f_35975_ empty, put the four LegendsArmorItem stacks
 * in f_35974_ and leave no ability in any probed slot. The zsaber test records each hurt event's
 * DamageSource from the Forge event bus, then uses the item on the ground, in the air, and again
 * after 11 ticks.
 */
package org.galnetor.misc.armors;

import static org.junit.jupiter.api.Assertions.*;

import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.armors.LegendsArmorItem;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import org.galnetor.misc.TestHost;
import org.galnetor.misc.data.core.MiscDamageTypes;
import org.junit.jupiter.api.Test;

class ZeroTest {
    @Test
    void theLockStripsZero() {
        ServerPlayer player = TestHost.reset();
        TestHost.HOST.run("suit misc:zero");
        assertTrue(TestHost.HOST.run("tick 1").contains("[client] message Player: tooltip.misc.patreon_locked"));
        assertTrue(player.m_150109_().f_35975_.stream().allMatch(ItemStack::m_41619_));
        assertEquals(4, player.m_150109_().f_35974_.stream().filter(stack -> stack.m_41720_() instanceof LegendsArmorItem).count());
        // Slots 1 to 8 and 11 are probed, and each reply must say the slot has no ability.
        for (int slot : new int[]{1, 2, 3, 4, 5, 6, 7, 8, 11}) assertTrue(TestHost.HOST.run("ability " + slot).startsWith("no ability in slot"));
        assertTrue(LegendsAbilities.getActiveAbilities(player).isEmpty());
    }

    @Test
    void zSaberSpinSlashesInTheAirOnly() {
        List<DamageSource> sources = new ArrayList<>();
        // The listener is registered before reset, and only the last recorded source is read, so
        // hurt events from earlier work do not affect the check.
        MinecraftForge.EVENT_BUS.addListener((LivingHurtEvent event) -> sources.add(event.getSource()));
        TestHost.reset();
        TestHost.HOST.run("hold misc:zsaber");
        // Used on the ground, the item answers with the onground message.
        assertTrue(TestHost.HOST.run("use").contains("message Player: tooltip.misc.onground"));
        TestHost.HOST.run("tp 0.5 70 0.5");
        TestHost.HOST.run("summon minecraft:zombie 1.5 70 0.5");
        TestHost.HOST.run("summon minecraft:zombie 8.5 70 0.5");
        // Spawn order is relied on: index 0 is the zombie 1 block away and index 1 the one 8
        // blocks away.
        List<LivingEntity> zombies = TestHost.HOST.level().entities().stream().filter(e -> e != TestHost.HOST.player()).map(LivingEntity.class::cast).toList();
        TestHost.HOST.tick(1);
        // In the air, the spin slash brings the near zombie to 0.0 with a ZSABER_AOE source while
        // the far one keeps 20.0.
        assertTrue(TestHost.HOST.run("use").contains("animation.player.zsaber_spin_slash"));
        assertEquals(0.0F, zombies.get(0).m_21223_());
        assertTrue(sources.get(sources.size() - 1).m_276093_(MiscDamageTypes.ZSABER_AOE));
        assertEquals(20.0F, zombies.get(1).m_21223_());
        TestHost.HOST.tick(11);
        // Eleven ticks later, use must answer FAIL, yet an attack by id on a new zombie still
        // plays the swing sound.
        assertTrue(TestHost.HOST.run("use").contains("FAIL"));
        TestHost.HOST.run("summon minecraft:zombie 1.5 70 0.5");
        assertTrue(TestHost.HOST.run("attack " + TestHost.HOST.level().entities().get(TestHost.HOST.level().entities().size() - 1).m_19879_()).contains("sound misc:zsaber_swing"));
    }
}
