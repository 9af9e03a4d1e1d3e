package org.galnetor.misc.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.galnetor.misc.client.models.suits.HomelanderDiabolicalModel;
import org.galnetor.misc.client.models.suits.HomelanderTVModel;
import org.galnetor.misc.client.models.suits.HomelanderTVV2Model;
import org.galnetor.misc.client.models.suits.MiscHomelanderModel;

@Mod.EventBusSubscriber(modid = "misc", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MiscClientEvents {


    @SubscribeEvent
    public static void onRegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event){
        event.registerLayerDefinition(MiscHomelanderModel.LAYER_LOCATION, MiscHomelanderModel::createBodyLayer);
        event.registerLayerDefinition(HomelanderTVModel.LAYER_LOCATION, HomelanderTVModel::createBodyLayer);
        event.registerLayerDefinition(HomelanderDiabolicalModel.LAYER_LOCATION, HomelanderDiabolicalModel::createBodyLayer);
        event.registerLayerDefinition(HomelanderTVV2Model.LAYER_LOCATION, HomelanderTVV2Model::createBodyLayer);
    }
}
