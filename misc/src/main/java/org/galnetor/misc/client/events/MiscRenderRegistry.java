/*
 * Wires the mod's client-side renderers. onRender maps six entity types and one block entity type
 * to their renderers. onAddLayers registers seven model layer definitions. onClientSetup assigns
 * the vanilla FallingBlockRenderer to the EARTHQUAKE_ENTITY type, which has no custom renderer
 * here.
 */
package org.galnetor.misc.client.events;

import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.FallingBlockRenderer;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.galnetor.misc.blocks.entity.MiscBlockEntities;
import org.galnetor.misc.client.models.entities.SaberSlashModel;
import org.galnetor.misc.client.models.suits.HomelanderDiabolicalModel;
import org.galnetor.misc.client.models.suits.HomelanderTVModel;
import org.galnetor.misc.client.models.suits.HomelanderTVV2Model;
import org.galnetor.misc.client.models.suits.MiscHomelanderModel;
import org.galnetor.misc.client.models.suits.kratos.KratosModel;
import org.galnetor.misc.client.models.suits.zero.ZeroModel;
import org.galnetor.misc.client.renders.blocks.AncientUrnRenderer;
import org.galnetor.misc.client.renders.entities.ArmyOfHadesEntityRenderer;
import org.galnetor.misc.client.renders.entities.UndeadLegionnaireRenderer;
import org.galnetor.misc.client.renders.entities.projectiles.ChainLightningEntityRenderer;
import org.galnetor.misc.client.renders.entities.projectiles.QuakeEntityRenderer;
import org.galnetor.misc.client.renders.entities.projectiles.SaberSlashRenderer;
import org.galnetor.misc.client.renders.entities.projectiles.ZeusFuryEntityRenderer;
import org.galnetor.misc.entities.MiscEntities;

public class MiscRenderRegistry {
    /**
     * Renderer factories are given as constructor references or lambdas that take a context, so
     * registering them builds no renderer here.
     */
    public static void onRender(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(
                MiscEntities.UNDEAD_LEGIONNAIRE.get(),
                (EntityRendererProvider.Context context) ->
                        new UndeadLegionnaireRenderer(context)
        );
        // The block entity factory ignores its context argument and builds AncientUrnRenderer with
        // no arguments.
        event.registerBlockEntityRenderer(MiscBlockEntities.ANCIENT_URN.get(),
                pContext -> new AncientUrnRenderer());

        event.registerEntityRenderer(MiscEntities.QUAKE_ENTITY.get(), QuakeEntityRenderer::new);

        event.registerEntityRenderer(MiscEntities.ZEUS_FURY.get(), ZeusFuryEntityRenderer::new);

        event.registerEntityRenderer(MiscEntities.CHAIN_LIGHTNING.get(), ChainLightningEntityRenderer::new);

        event.registerEntityRenderer(MiscEntities.ARMY_OF_HADES.get(), ArmyOfHadesEntityRenderer::new);

        event.registerEntityRenderer(MiscEntities.SABER_SLASH.get(), SaberSlashRenderer::new);
    }

    public static void onAddLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Kratos is the only layer assembled inline. Its mesh comes from KratosModel.createMesh
        // with CubeDeformation.f_171458_ and false, and goes to LayerDefinition.m_171565_ with 160
        // and 160. The other layers point at factory methods on their models.
        event.registerLayerDefinition(KratosModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(KratosModel.createMesh(CubeDeformation.f_171458_, false), 160, 160));

        event.registerLayerDefinition(ZeroModel.LAYER_LOCATION, ZeroModel::createMesh);

        event.registerLayerDefinition(SaberSlashModel.LAYER_LOCATION, SaberSlashModel::createBodyLayer);

        // Four Homelander model variants each register their own layer location with a
        // createBodyLayer factory.
        event.registerLayerDefinition(MiscHomelanderModel.LAYER_LOCATION, MiscHomelanderModel::createBodyLayer);
        event.registerLayerDefinition(HomelanderTVModel.LAYER_LOCATION, HomelanderTVModel::createBodyLayer);
        event.registerLayerDefinition(HomelanderDiabolicalModel.LAYER_LOCATION, HomelanderDiabolicalModel::createBodyLayer);
        event.registerLayerDefinition(HomelanderTVV2Model.LAYER_LOCATION, HomelanderTVV2Model::createBodyLayer);

    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers the registration to the main thread, because FMLClientSetupEvent
        // handlers may run in parallel with other mods' setup.
        event.enqueueWork(() -> {
            EntityRenderers.m_174036_(MiscEntities.EARTHQUAKE_ENTITY.get(), FallingBlockRenderer::new);
        });
    }
}
