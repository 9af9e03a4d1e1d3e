/*
 * Checks client rendering through the host's render command, which returns a text trace of GUI
 * blits, text, render types with vertex counts, geo model renders and animation controller states.
 * Assertions either match substrings or use count to tally matching lines. The tests cover the
 * rage HUD, suit armor models, entity, block and item renderers, player layers for stone,
 * cyberspace and rage, particles and synced animations, first-person ability hooks, and a
 * legionnaire swing reaching its animator. Several tests call TestHost.reset() at the end so a
 * suit they put on does not stay on the player.
 */
package org.galnetor.misc.client;

import static org.galnetor.misc.TestHost.HOST;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.tihyo.legends.abilities.LegendsAbilities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import org.galnetor.misc.TestHost;
import org.galnetor.misc.abilities.MiscAbilities;
import org.galnetor.misc.client.models.suits.zero.ZeroModel;
import org.galnetor.misc.client.renders.layers.StoneEffectLayer;
import org.galnetor.misc.data.player.MiscPlayerProvider;
import org.galnetor.misc.entities.livingentities.UndeadLegionnaireEntity;
import org.junit.jupiter.api.Test;

class RenderTest {
    /**
     * Counts lines containing the text, so an entry repeated on several lines adds one per line,
     * and a substring shared by different entries counts all of them.
     */
    private static long count(String out, String what) {
        return out.lines().filter(line -> line.contains(what)).count();
    }

    @Test
    void spartanRageHudNeedsThePassive() {
        ServerPlayer player = TestHost.reset();
        // Without the suit the trace has no spartan_rage entry.
        assertFalse(HOST.run("render").contains("spartan_rage"));
        HOST.run("suit misc:kratos");
        HOST.tick(2);
        // With the meter at 50 and no rage duration, two ticks pass before rendering; the unfull
        // texture is blitted at 408,1 and the text "50" at 369,52.
        player.getCapability(MiscPlayerProvider.CAPABILITY).ifPresent(cap -> {
            cap.setRageMeterPercent(50);
            cap.setSpartansRageDuration(0);
        });
        HOST.tick(2);
        String out = HOST.run("render");
        assertTrue(out.contains("gui blit misc:textures/gui/spartan_rage_unfull.png 125x125 uv 0.0,0.0 of 125x125 at 408,1"), out);
        assertTrue(out.contains("gui text \"50\" color #000000 shadow at 369,52"), out);
        // A duration of 100 switches the HUD to the full texture after one tick.
        player.getCapability(MiscPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setSpartansRageDuration(100));
        HOST.tick(1);
        assertTrue(HOST.run("render").contains("spartan_rage_full.png"));
        // Both capability values go back to zero before the test returns.
        player.getCapability(MiscPlayerProvider.CAPABILITY).ifPresent(cap -> {
            cap.setRageMeterPercent(0);
            cap.setSpartansRageDuration(0);
        });
    }

    @Test
    void suitModelsBakeAndDrawArmourAndArm() {
        TestHost.reset();
        HOST.run("suit misc:kratos");
        HOST.tick(2);
        String out = HOST.run("render");
        // Three layer_0 armor draws are expected; the regex also needs a nonzero armor draw two
        // lines after the 24-vertex steve arm draw.
        assertEquals(3, count(out, "armor_cutout_no_cull(misc:textures/suits/kratos/layer_0.png)"), out);
        assertTrue(out.matches("(?s).*entity_solid\\(minecraft:textures/entity/player/wide/steve.png\\) vertices 24\n.*\ndrawn draw armor_cutout_no_cull\\(misc:textures/suits/kratos/layer_0.png\\) vertices [1-9].*"), out);
        // The stream from m_171331_ on the layer baked from ZeroModel.LAYER_LOCATION must count
        // 101.
        assertEquals(101, Minecraft.m_91087_().m_167973_().m_171103_(ZeroModel.LAYER_LOCATION).m_171331_().count());
        TestHost.reset();
        HOST.run("suit misc:zero");
        out = HOST.run("render");
        // The zero suit gives four armor passes from its folder, and none of its layer_0 draws has
        // 0 vertices.
        assertEquals(4, count(out, "armor_cutout_no_cull(misc:textures/suits/zero/"), out);
        assertFalse(out.contains("suits/zero/layer_0.png) vertices 0"), out);
        TestHost.reset();
    }

    @Test
    void entityBlockAndItemRenderersDraw() {
        TestHost.reset();
        // Six entity types are summoned at one spot, with an urn block, the zsaber in hand, blades
        // in the inventory and an urn in the offhand, and one tick runs before rendering.
        for (String type : new String[] {"undead_legionnaire", "army_of_hades", "quake_entity", "zeus_fury", "chain_lightning", "saber_slash"})
            HOST.run("summon misc:" + type + " 3 64 3");
        HOST.run("setblock 5 64 5 misc:ancient_urn");
        HOST.run("hold misc:zsaber");
        HOST.run("give misc:blades_of_chaos");
        HOST.run("offhand misc:ancient_urn");
        HOST.tick(1);
        String out = HOST.run("render");
        assertTrue(out.contains("render misc:undead_legionnaire: misc:geo/ancient_warrior.geo.json misc:textures/entities/ancient_warrior.png"), out);
        assertTrue(out.contains("render misc:army_of_hades: misc:geo/army_of_hades.geo.json misc:textures/entities/army_of_hades.png"), out);
        assertTrue(out.contains("render misc:quake_entity: misc:geo/quake_entity.geo.json"), out);
        // zeus_fury and chain_lightning share one geo model, so the combined count is two,
        // matching two lightning translucent draws.
        assertEquals(2, count(out, "render misc:zeus_fury: misc:geo/zeus_fury.geo.json") + count(out, "render misc:chain_lightning: misc:geo/zeus_fury.geo.json"), out);
        assertEquals(2, count(out, "entity_translucent(legendsmod:textures/misc/lightning.png)"), out);
        assertTrue(out.contains("draw crumbling(misc:textures/entities/projectiles/saber_slash_green.png) vertices 360"), out);
        assertTrue(out.contains("render block entity at BlockPos{x=5, y=64, z=5}: misc:geo/ancient_urn.geo.json misc:textures/blocks/ancient_urn.png"), out);
        assertTrue(out.contains("render misc:ancient_urn FIRST_PERSON_LEFT_HAND: misc:geo/ancient_urn.geo.json"), out);
        // The zsaber renders twice in the right-hand first-person pass.
        assertEquals(2, count(out, "render misc:zsaber FIRST_PERSON_RIGHT_HAND"), out);
        assertTrue(out.contains("draw entity_translucent(misc:textures/item/weapon/zsaber_light.png)"), out);
        // The blades, carried but not held, render four times with NONE; once held, no NONE render
        // is left.
        assertEquals(4, count(out, "render misc:blades_of_chaos NONE"), out);
        HOST.run("hold misc:blades_of_chaos");
        HOST.tick(1);
        out = HOST.run("render");
        assertEquals(0, count(out, "render misc:blades_of_chaos NONE"));
        // The negative lookahead makes the legionnaire's base_controller name an animation instead
        // of null.
        assertTrue(out.matches("(?s).*ancient_warrior.animation.json base_controller=(?!null)\\w+.*"), out);
    }

    @Test
    void playerLayersFollowStoneCyberSpaceAndRage() {
        ServerPlayer player = TestHost.reset();
        // addEffect with 100 and 1 must bring in the stone overlay draw.
        LegendsAbilities.addEffect(player, MiscAbilities.STONE_EFFECT.get(), 100, 1);
        assertTrue(HOST.run("render").contains("entity_translucent(misc:textures/layer/stone_overlay.png) vertices"));
        // lowest keeps the largest y passed to m_5483_; the one-element array lets the anonymous
        // VertexConsumer write to it, and every other method just returns the probe or does
        // nothing.
        double[] lowest = {Double.NEGATIVE_INFINITY};
        VertexConsumer probe = new VertexConsumer() {
            public VertexConsumer m_5483_(double x, double y, double z) { lowest[0] = Math.max(lowest[0], y); return this; }
            public VertexConsumer m_6122_(int r, int g, int b, int a) { return this; }
            public VertexConsumer m_7421_(float u, float v) { return this; }
            public VertexConsumer m_7122_(int u, int v) { return this; }
            public VertexConsumer m_7120_(int u, int v) { return this; }
            public VertexConsumer m_5601_(float x, float y, float z) { return this; }
            public void m_5752_() { }
        };
        // The stone layer is taken from the client player's renderer layers and drawn into the
        // probe with light 15728880; the highest y must be 1.5, within 0.05.
        LocalPlayer client = Minecraft.m_91087_().f_91074_;
        ((PlayerRenderer) Minecraft.m_91087_().m_91290_().m_114382_(client)).layers().stream().filter(StoneEffectLayer.class::isInstance).findFirst().orElseThrow()
                .m_6494_(new PoseStack(), type -> probe, 15728880, client, 0, 0, 1, 0, 0, 0);
        assertEquals(1.5, lowest[0], 0.05);
        player.m_21195_(MiscAbilities.STONE_EFFECT.get());
        assertFalse(HOST.run("render").contains("stone_overlay"));
        HOST.run("suit misc:kratos");
        HOST.tick(2);
        // Starting CYBERSPACE directly must give, one tick later, four energy_swirl entries and
        // four entity_cutout_no_cull kratos draws, with no layer_1 armor draw.
        MiscAbilities.CYBERSPACE.get().start(player, 100, 0, 0, 0, 0);
        HOST.tick(1);
        String out = HOST.run("render");
        assertEquals(4, count(out, "energy_swirl["), out);
        assertEquals(4, count(out, "entity_cutout_no_cull(misc:textures/suits/kratos/"), out);
        assertEquals(0, count(out, "armor_cutout_no_cull(misc:textures/suits/kratos/layer_1"), out);
        // Cyberspace is switched off by setting active to false on its state; with zombies at 4
        // and 30 blocks, slot 6 must outline just one in red.
        MiscAbilities.CYBERSPACE.get().getState(player).active = false;
        HOST.run("summon minecraft:zombie 4 64 0.5");
        HOST.run("summon minecraft:zombie 30 64 0.5");
        HOST.run("ability 6");
        HOST.tick(1);
        out = HOST.run("render");
        assertEquals(1, count(out, "outline[255,0,0,11](minecraft:textures/entity/zombie/zombie.png)"), out);
    }

    @Test
    void hadesParticlesAndSentAnimations() {
        TestHost.reset();
        HOST.run("suit misc:kratos");
        HOST.tick(2);
        // Eleven ticks after slot 4 activates, the hades particle sheet is drawn, and one more
        // tick shows army_of_hades in its idle state.
        HOST.run("ability 4");
        HOST.tick(13);
        assertTrue(HOST.run("render").contains("draw PARTICLE_SHEET_OPAQUE(misc:particle/hades) vertices"));
        HOST.tick(1);
        assertTrue(HOST.run("render").contains("misc:animations/entities/army_of_hades.animation.json base_controller=idle"));
        HOST.run("hold misc:blades_of_chaos");
        HOST.tick(1);
        // A render happens between holding the blades and using them, and the next render must
        // show chain_grab.
        HOST.run("render");
        HOST.run("use");
        assertTrue(HOST.run("render").contains("misc:animations/items/blades_of_chaos.animation.json base_controller=chain_grab"));
    }

    @Test
    void firstPersonAbilityHooksDrawInTheHandPass() {
        TestHost.reset();
        HOST.run("suit misc:kratos");
        HOST.tick(1);
        // Slots 4, 3 and 5 are each swapped and activated in that order, with 3 ticks after each.
        for (int slot : new int[] {4, 3, 5}) {
            HOST.run("swap " + slot);
            HOST.run("ability " + slot);
            HOST.tick(3);
        }
        String out = HOST.run("render");
        assertEquals(2, count(out, "entity_translucent(legendsmod:textures/misc/lightning.png)"), out);
        // The search starts at the 24-vertex arm draw, so both textures must appear after it; if
        // the arm draw is absent, indexOf gives -1 and substring throws.
        String afterArm = out.substring(out.indexOf("entity_solid(minecraft:textures/entity/player/wide/steve.png) vertices 24"));
        assertTrue(afterArm.contains("misc:textures/object/efreet.png") && afterArm.contains("misc:textures/object/medusa_head.png"), out);
        TestHost.reset();
    }

    @Test
    void legionnaireSwingReachesItsAnimator() {
        TestHost.reset();
        HOST.run("summon misc:undead_legionnaire 8.5 64 0.5");
        HOST.tick(1);
        // One render runs before m_6674_ with MAIN_HAND, and the reply of the next tick must
        // report the swing on base_controller.
        HOST.run("render");
        HOST.level().entities().stream().filter(e -> e instanceof UndeadLegionnaireEntity).map(UndeadLegionnaireEntity.class::cast).findFirst().orElseThrow().m_6674_(InteractionHand.MAIN_HAND);
        assertTrue(HOST.run("tick 1").contains("[client] animation misc:undead_legionnaire: base_controller swing"));
    }
}
