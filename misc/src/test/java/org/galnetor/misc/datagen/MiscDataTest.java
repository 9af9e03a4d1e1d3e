/*
 * Checks the mod's data against one GameHost booted once for the class. Data generation must
 * reproduce the committed files under src/generated/resources, and the running server must resolve
 * the zsaber damage type and loot tables. The JEI text dump must show the Kratos categories and
 * the legionnaire loot page. Datagen writes into a JUnit temporary directory, so the committed
 * resources are only read.
 */
package org.galnetor.misc.datagen;

import static org.junit.jupiter.api.Assertions.*;

import com.tihyo.legends.core.LegendsDamageSource;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.client.main.GameHost;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.storage.loot.LootTable;
import org.galnetor.misc.data.core.MiscDamageSource;
import org.galnetor.misc.data.core.MiscDamageTypes;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MiscDataTest {
    static GameHost host;

    @BeforeAll
    static void boot() {
        host = GameHost.start();
    }

    @Test
    void datagenWritesTheShippedData(@TempDir Path dir) throws IOException {
        host.datagen(dir);
        List<Path> files;
        try (Stream<Path> walk = Files.walk(dir)) {
            files = walk.filter(Files::isRegularFile).toList();
        }
        // This count moves with the generator outputs, so adding or removing a generated file
        // means updating it here and in src/generated/resources.
        assertEquals(34, files.size());
        for (Path file : files)
            assertEquals(Files.readString(Path.of("src/generated/resources").resolve(dir.relativize(file).toString())), Files.readString(file), file.toString());
        assertTrue(Files.readString(dir.resolve("data/misc/forge/biome_modifier/add_ancient_urn.json")).contains("#misc:has_greek_urn"));
    }

    @Test
    void serverReadsTheShippedData() {
        DamageSource source = MiscDamageSource.zSaber(host.level(), null, host.player(), 0, false, false);
        assertTrue(source.m_276093_(MiscDamageTypes.ZSABER));
        assertTrue(LegendsDamageSource.isPhysical(source));
        assertEquals(5, host.server().m_278653_().m_278676_(new ResourceLocation("misc", "blocks/ancient_urn")).pools().size());
        // A missing table resolves to the shared LootTable.f_79105_ instance, so a different
        // object shows the legionnaire table was read.
        assertNotSame(LootTable.f_79105_, host.server().m_278653_().m_278676_(new ResourceLocation("misc", "entities/undead_legionnaire")));
    }

    @Test
    void jeiShowsTheKratosPagesAndJerTheLegionnaireDrops() {
        // Each assertion passes the whole dump as its message, so a failure prints what JEI did
        // show.
        String out = host.jei();
        assertTrue(out.contains("category misc:god_of_war_offering"), out);
        assertTrue(out.contains("category misc:kratos_suit"), out);
        assertTrue(out.contains("category misc:greek_urn_drops"), out);
        assertTrue(out.contains("OUTPUT[1xkratos_helmet]"), out);
        assertTrue(out.contains("catalysts: [ancient_urn]"), out);
        assertTrue(out.contains("drawn gui text \"jei.misc.offering_action\""), out);
        assertTrue(out.contains("jer misc:undead_legionnaire drops misc:entities/undead_legionnaire"), out);
    }
}
