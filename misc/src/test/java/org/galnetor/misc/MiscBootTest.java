/*
 * Boot checks for the misc mod. One group verifies that loading registers its suits, effects,
 * items, blocks, entities, sounds, particles and features, and reads config values. The other
 * verifies that a capability change on the server player reaches the client player's separate
 * copy. The game host starts once, before any test runs.
 */
package org.galnetor.misc;

import static org.junit.jupiter.api.Assertions.*;

import com.tihyo.legends.LegendsMod;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.GameHost;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.galnetor.misc.abilities.MiscAbilities;
import org.galnetor.misc.config.MiscClientConfig;
import org.galnetor.misc.config.MiscServerConfig;
import org.galnetor.misc.data.player.IMiscPlayer;
import org.galnetor.misc.util.MiscPlayerUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MiscBootTest {
    static GameHost host;

    @BeforeAll
    static void boot() {
        host = GameHost.start();
    }

    static void assertRegistered(IForgeRegistry<?> registry, String... paths) {
        // Each path is checked in the misc namespace, and the path is the failure message, so a
        // missing entry is named.
        for (String path : paths) assertTrue(registry.containsKey(new ResourceLocation("misc", path)), path);
    }

    @Test
    void loadingRegistersThePack() {
        // Lists compare by position, so the three suit ids must also appear in this order.
        assertEquals(List.of(new ResourceLocation("misc", "kratos"), new ResourceLocation("misc", "zero"), new ResourceLocation("misc", "misc_homelander")), LegendsMod.packManager.suitIds);
        // The exact count of 36 covers more effects than the 27 named just below.
        assertEquals(36, MiscAbilities.EFFECTS.getEntries().size());
        assertRegistered(ForgeRegistries.MOB_EFFECTS, "stone_effect", "spartan_rage", "herculean_slam", "atlas_quake", "zeus_fury",
                "poseidon_rage", "apollo_ascension", "army_of_hades", "the_efreet", "golden_fleece", "medusa_gaze",
                "summon_blades_of_chaos", "weapon_surge", "rotg", "kogenjin", "rakusaiga", "tenshozan", "tenretsujin", "cyberspace",
                "air_dash", "equip_zsaber", "zero_social", "zero_line1", "zero_line2", "zero_line3", "zero_line4", "zero_line7");
        assertRegistered(ForgeRegistries.ITEMS, "red_orb", "gorgon_eye", "phoenix_feather", "minotaur_horn", "spartan_emblem_fragment",
                "spartan_emblem", "god_of_war_etherean", "blades_of_chaos", "zsaber", "ancient_urn");
        assertRegistered(ForgeRegistries.BLOCKS, "ancient_urn");
        assertRegistered(ForgeRegistries.BLOCK_ENTITY_TYPES, "ancient_urn");
        assertRegistered(ForgeRegistries.ENTITY_TYPES, "undead_legionnaire", "earthquake_entity", "quake_entity", "zeus_fury",
                "chain_lightning", "army_of_hades", "saber_slash");
        assertRegistered(ForgeRegistries.SOUND_EVENTS, "medusa_head", "spartan_rage", "attack_boc_0", "zero_cyberspace", "zero_slash");
        // Counts only sound keys in the misc namespace; five of the 34 are also checked by name
        // above.
        assertEquals(34, ForgeRegistries.SOUND_EVENTS.getKeys().stream().filter(k -> k.m_135827_().equals("misc")).count());
        assertRegistered(ForgeRegistries.PARTICLE_TYPES, "hades");
        assertRegistered(ForgeRegistries.FEATURES, "ancient_urn");
        // Config values as read after boot; an exact double and an exact int comparison are used.
        assertEquals(0.5D, MiscServerConfig.URN_LEGIONNAIRE_CHANCE.get());
        assertEquals(800D, MiscServerConfig.LEGIONNAIRE_HEALTH.get());
        assertEquals(45, MiscServerConfig.REINFORCEMENT_SECONDS.get());
        assertTrue(MiscClientConfig.CENSORING.get());
    }

    @Test
    void capabilityChangeReachesTheClientPlayer() {
        ServerPlayer player = host.player();
        // resolve().orElseThrow() fails the test if the player has no capability attached.
        IMiscPlayer cap = MiscPlayerUtil.getCapability(player).resolve().orElseThrow();
        cap.setRageMeterPercent(42);
        cap.sync();
        IMiscPlayer client = MiscPlayerUtil.getCapability(Minecraft.m_91087_().f_91074_).resolve().orElseThrow();
        // The client capability must be a different object that still holds 42, so the value can
        // only have got there through sync.
        assertNotSame(cap, client);
        assertEquals(42, client.getRageMeterPercent());
    }
}
