/*
 * Integration tests for the Homelander suit, its alternates and related items, run against the
 * shared game host. Each test resets the player and usually equips misc:misc_homelander. It then
 * summons zombies at set coordinates and drives abilities through text commands such as ability,
 * swap, tick and attack. Assertions check both the returned command output and the entity state.
 * Zombies are summoned along +z, which is where the zeroed facing makes the player aim.
 */
package org.galnetor.misc;

import static org.galnetor.misc.TestHost.HOST;
import static org.junit.jupiter.api.Assertions.*;

import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.LegendsWeaponWheelAbility;
import com.tihyo.legends.armors.LegendsSuit;
import com.tihyo.legends.entities.projectiles.ShockwaveProjectile;
import com.tihyo.legends.utils.AttributeHelper;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.galnetor.misc.abilities.MiscAbilities;
import org.galnetor.misc.data.core.MiscDamageTypes;
import org.galnetor.misc.items.MiscItems;
import org.junit.jupiter.api.Test;

class HomelanderTest {
    private static ServerPlayer homelander() {
        // reset clears the entities, equipment, cooldowns and effects left by earlier tests before
        // the suit goes on.
        ServerPlayer player = TestHost.reset();
        HOST.run("suit misc:misc_homelander");
        // One tick lets the new suit apply its passives and slots before the test uses them.
        HOST.tick(1);
        player.m_146922_(0.0F);
        player.m_146926_(0.0F);
        return player;
    }

    private static Zombie zombie(String at) {
        HOST.run("summon minecraft:zombie " + at);
        // The last zombie in the entity list is taken to be the one just summoned; orElseThrow
        // fails the test if there is none.
        Zombie zombie = (Zombie) HOST.level().entities().stream().filter(e -> e instanceof Zombie).reduce((a, b) -> b).orElseThrow();
        zombie.m_21557_(true);
        return zombie;
    }

    @Test
    void homelanderAndEachAlternateGiveTheirSlotsPassivesManaAndStamina() {
        // Each of the four suits must report the same 125 mana, 110 stamina and nine slots, with
        // swap alternates on slots 1, 2 and 9. The suit name is the failure message, so it shows
        // which variant broke.
        for (String suit : List.of("misc_homelander", "homelander_tv", "homelander_tv_v2", "homelander_diabolical")) {
            ServerPlayer player = TestHost.reset();
            assertTrue(HOST.run("suit misc:" + suit).startsWith("wearing misc:" + suit));
            String status = HOST.run("tick 1") + HOST.run("status");
            assertTrue(status.contains("suit: misc:" + suit), suit);
            assertTrue(status.contains("mana: 125/125 stamina: 110/110"), suit);
            assertTrue(status.contains("slots: 1=misc:heat_vision_hl(swap misc:heat_burst) 2=misc:chest_stab(swap misc:scattershot) 3=misc:misc_rush 4=misc:misc_sonic_scream"
                    + " 5=legendsmod:heightened_perception 6=misc:concentrated_heat_vision 7=legendsmod:block 8=misc:misc_super_senses 9=legendsmod:heat_glare(swap misc:homelander_quote)"), suit);
            // These compare effect amplifier levels, not durations.
            assertEquals(15, player.m_21124_(LegendsAbilities.JUMP_BOOST.get()).m_19564_());
            assertEquals(3, player.m_21124_(LegendsAbilities.PIERCING_RESISTANCE.get()).m_19564_());
        }
    }

    @Test
    void diabolicalModelTakesAnArmorStandsArmAndLegPose() {
        ArmorStand stand = new ArmorStand(EntityType.f_20529_, HOST.level());
        // The chest model is built for a bare armor stand with an empty stack, then the setup call
        // runs with all angles at 0.
        HumanoidModel model = LegendsSuit.byId(new ResourceLocation("misc:homelander_diabolical")).getArmorModel(stand, ItemStack.f_41583_, EquipmentSlot.CHEST, null);
        model.m_6973_(stand, 0, 0, 0, 0, 0);
        // The two rotations must match -10 and -1 degrees to within 1e-4 radians.
        assertEquals(Math.toRadians(-10), model.f_102812_.f_104203_, 1e-4);
        assertEquals(Math.toRadians(-1), model.f_102814_.f_104203_, 1e-4);
    }

    @Test
    void heatVisionBurnsUntilToggledAndHeatBurstKills() {
        homelander();
        // At z 6.5 the zombie stands straight in front of the player.
        Zombie first = zombie("0.5 64 6.5");
        assertTrue(HOST.run("ability 1").contains("sound misc:heat_vision_start_hl"));
        HOST.tick(20);
        // After 20 ticks of beam the zombie is down to 10 health; it stays at 10 for a further 20
        // ticks once the ability is toggled off, which shows the burning stopped.
        assertEquals(10.0F, first.m_21223_());
        assertTrue(HOST.run("ability 1").contains("deactivated misc:heat_vision_hl"));
        HOST.tick(20);
        assertEquals(10.0F, first.m_21223_());
        // The first zombie goes before slot 1 swaps to heat burst, so the new zombie at the same
        // spot is the only target.
        first.m_146870_();
        HOST.run("swap 1");
        Zombie second = zombie("0.5 64 6.5");
        HOST.run("ability 1");
        assertTrue(HOST.run("tick 20").contains("sound misc:heat_kill"));
        assertTrue(second.m_21224_());
    }

    @Test
    void chestStabAndScattershotHitOnAttack() {
        ServerPlayer player = homelander();
        Zombie zombie = zombie("0.5 64 2");
        // Adding the difference sets stamina to exactly 40, too little for chest stab to start;
        // fill then restores it.
        AttributeHelper.addStamina(player, 40 - AttributeHelper.getStamina(player));
        assertTrue(HOST.run("ability 2").startsWith("misc:chest_stab did not start"));
        AttributeHelper.fill(player);
        HOST.run("ability 2");
        // The attack targets the zombie by entity id, and the output must show the stab sound and
        // exactly 12 blood particles.
        String attack = HOST.run("attack " + zombie.m_19879_());
        assertTrue(attack.contains("sound misc:chest_stab") && attack.contains("particle misc:blood_particles x12"));
        assertEquals(5.0F, zombie.m_21223_());
        assertTrue(zombie.m_21023_(MobEffects.f_19597_));
        // Twelve ticks later the ability has ended without a second use.
        HOST.tick(12);
        assertFalse(MiscAbilities.MISC_CHEST_STAB.get().isActive(player));
        HOST.run("swap 2");
        // Scattershot is checked on a fresh zombie at x 2.5: one tick after the hit it must have 9
        // health and have been lifted above y 64.5.
        Zombie other = zombie("2.5 64 2");
        HOST.run("ability 2");
        HOST.run("attack " + other.m_19879_());
        HOST.tick(1);
        assertEquals(9.0F, other.m_21223_());
        assertTrue(other.m_20186_() > 64.5D);
    }

    @Test
    void rushDashesThroughMobsAndSendsAShockwave() {
        ServerPlayer player = homelander();
        Zombie zombie = zombie("0.5 64 8");
        // Slot 3's output must name the rush animation on the first animation layer.
        assertTrue(HOST.run("ability 3").contains("animation 1: animation.player.misc_rush"));
        HOST.tick(8);
        // Eight ticks later the zombie at z 8 is at 10 health, the player is past z 10, so beyond
        // it, and a shockwave projectile exists.
        assertEquals(10.0F, zombie.m_21223_());
        assertTrue(player.m_20189_() > 10.0D);
        assertTrue(HOST.level().entities().stream().anyMatch(e -> e instanceof ShockwaveProjectile));
    }

    @Test
    void sonicScreamHurtsMobsWithinFifteen() {
        List<DamageSource> sources = new ArrayList<>();
        // Every hurt event's source is recorded, so the last entry is the most recent damage.
        MinecraftForge.EVENT_BUS.addListener((LivingHurtEvent event) -> sources.add(event.getSource()));
        homelander();
        // From the player at 0.5, 64, 0.5, the near zombie is 7.5 away and the far one 20 away, on
        // either side of the fifteen-block reach in the test name.
        Zombie near = zombie("0.5 64 8");
        Zombie far = zombie("20.5 64 0.5");
        HOST.run("ability 4");
        assertTrue(HOST.run("tick 10").contains("sound misc:sonic_scream_censor"));
        // The near zombie drops to 5 while the far one stays at 20, and the last damage recorded
        // must be of the sonic projectile type.
        assertEquals(5.0F, near.m_21223_());
        assertEquals(20.0F, far.m_21223_());
        assertTrue(sources.get(sources.size() - 1).m_276093_(MiscDamageTypes.SONIC_PROJECTILE));
    }

    @Test
    void concentratedHeatVisionWaitsForOtherEyeBeamsThenKills() {
        homelander();
        Zombie zombie = zombie("0.5 64 10");
        HOST.run("ability 1");
        // While heat vision is active, concentrated heat vision refuses to start; the second
        // ability 1 turns heat vision off, and then it starts.
        assertTrue(HOST.run("ability 6").startsWith("misc:concentrated_heat_vision did not start"));
        HOST.run("ability 1");
        assertTrue(HOST.run("ability 6").contains("animation 1: animation.player.chv"));
        HOST.tick(25);
        // Within 25 ticks the zombie at z 10 is dead and carries the GROUNDED effect.
        assertTrue(zombie.m_21224_());
        assertTrue(zombie.m_21023_(LegendsAbilities.GROUNDED.get()));
    }

    @Test
    void superSensesOpensItsWheelThenRunsTheChosenSense() {
        ServerPlayer player = homelander();
        assertTrue(HOST.run("ability 8").contains("radial menu misc:misc_super_senses: [effect.misc.misc_super_senses] [effect.legendsmod.super_hearing]"));
        ((LegendsWeaponWheelAbility) MiscAbilities.MISC_SUPER_SENSES.get()).setSelectedSlot(player, 1);
        // With slot 1 selected, the next use of ability 8 runs super hearing directly instead of
        // reopening the menu.
        HOST.run("ability 8");
        assertTrue(LegendsAbilities.SUPER_HEARING.get().isActive(player));
        ((LegendsWeaponWheelAbility) MiscAbilities.MISC_SUPER_SENSES.get()).setSelectedSlot(player, 0);
    }

    /**
     * The quote is still on cooldown 100 ticks after it plays, and can start again after 200.
     */
    @Test
    void quotePlaysOnceThenCoolsDown() {
        homelander();
        HOST.run("swap 9");
        assertTrue(HOST.run("ability 9").contains("sound misc:homelander_quote_censor"));
        HOST.tick(100);
        assertTrue(HOST.run("ability 9").contains("on cooldown"));
        HOST.tick(100);
        assertTrue(HOST.run("ability 9").startsWith("activated misc:homelander_quote for 100 ticks"));
    }

    @Test
    void mothersMilkGivesItsEffectsAndReturnsTheBucket() {
        ServerPlayer player = TestHost.reset();
        HOST.run("hold misc:mothers_milk");
        // Using the item returns a CONSUME result; 32 ticks later the drink has finished.
        assertTrue(HOST.run("use").contains("CONSUME"));
        HOST.tick(32);
        // One effect must have amplifier 1 and another a duration of 2400 ticks, and the hand must
        // hold Items.f_42446_ in place of the used milk.
        assertEquals(1, player.m_21124_(MobEffects.f_19605_).m_19564_());
        assertEquals(2400, player.m_21124_(MobEffects.f_19617_).m_19557_());
        assertSame(Items.f_42446_, player.m_21205_().m_41720_());
        List<net.minecraft.network.chat.Component> tooltip = new ArrayList<>();
        MiscItems.COMPOUND_V.get().m_7373_(new ItemStack(MiscItems.COMPOUND_V.get()), HOST.level(), tooltip, null);
        // The first tooltip line is compared with its formatting-code prefix left in.
        assertEquals("§9Untested Product", tooltip.get(0).getString());
    }

    @Test
    void clericSellsCompoundVAtLevelFive() {
        // Only the start of the output is compared: the first level 5 trade and its terms, up to
        // the line break.
        TestHost.reset();
        assertTrue(HOST.run("trades cleric").startsWith("level 5: 1 minecraft:splash_potion (minecraft:strong_strength) + 1 minecraft:splash_potion (minecraft:strong_swiftness)"
                + " -> 1 misc:compound_v, max uses 12, xp 40, price multiplier 0.05\n"));
    }

    @Test
    void creativeTabHoldsHomelanderAndItsAlternates() {
        // Maps each displayed stack to its registry path, keeping the tab's order.
        List<String> shown = Misc.MISC_TAB.get().m_261235_().stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_()).toList();
        // The tab must open with the main suit's four pieces in this order.
        assertEquals(List.of("misc_homelander_helmet", "misc_homelander_chestplate", "misc_homelander_leggings", "misc_homelander_boots"), shown.subList(0, 4));
        assertEquals(16, shown.size());
        // All 16 entries must be distinct and contain homelander, so nothing else appears in the
        // tab; four pieces for each of four suits would make 16.
        assertEquals(16, shown.stream().filter(name -> name.contains("homelander")).distinct().count(), shown.toString());
        assertSame(MiscItems.MISC_LOGO.get(), Misc.MISC_TAB.get().m_40787_().m_41720_());
        assertEquals("itemGroup.misc.name", Misc.MISC_TAB.get().m_40786_().getString());
    }
}
