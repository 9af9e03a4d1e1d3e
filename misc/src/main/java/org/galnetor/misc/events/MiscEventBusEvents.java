/*
 * Listeners on the mod event bus that put this mod's items and its urn block into creative tabs,
 * and register attribute sets for its two living entity types. Forge fires both events once during
 * loading, so nothing here runs per tick.
 */
package org.galnetor.misc.events;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.galnetor.misc.blocks.MiscBlocks;
import org.galnetor.misc.entities.MiscEntities;
import org.galnetor.misc.entities.livingentities.ArmyOfHadesEntity;
import org.galnetor.misc.entities.livingentities.UndeadLegionnaireEntity;
import org.galnetor.misc.items.MiscItems;

@Mod.EventBusSubscriber(modid = "misc", bus = Mod.EventBusSubscriber.Bus.MOD)
public class MiscEventBusEvents{

    @SubscribeEvent
    public static void creativeTabContents(BuildCreativeModeTabContentsEvent event){
        // The items are accepted in the listed order, and that order sets how they are laid out
        // inside tab f_256968_. Any other tab key except f_256791_ gets nothing.
        if (event.getTabKey().equals(CreativeModeTabs.f_256968_)) {
            event.accept(MiscItems.RED_ORB);
            event.accept(MiscItems.GORGON_EYE);
            event.accept(MiscItems.PHOENIX_FEATHER);
            event.accept(MiscItems.MINOTAUR_HORN);

            event.accept(MiscItems.SPARTAN_EMBLEM_FRAGMENT);
            event.accept(MiscItems.SPARTAN_EMBLEM);

            event.accept(MiscItems.GOD_OF_WAR_ETHEREAN);

            event.accept(MiscItems.COMPOUND_V);
            event.accept(MiscItems.COMPOUND_V_ETHEREAN);
            event.accept(MiscItems.MOTHERS_MILK);
        } else if (event.getTabKey().equals(CreativeModeTabs.f_256791_)) {
            // The block is unwrapped with get() and passed to m_246326_, whereas the items above
            // are passed to accept as registry objects.
            event.m_246326_(MiscBlocks.ANCIENT_URN.get());
        }
    }

    @SubscribeEvent
    public static void entityAttributeEvent(EntityAttributeCreationEvent event){
        // Each entity type must have an attribute set mapped here, or spawning it fails. The
        // builder from createAttributes is finished with m_22265_ before it is stored.
        event.put(MiscEntities.ARMY_OF_HADES.get(), ArmyOfHadesEntity.createAttributes().m_22265_());
        event.put(MiscEntities.UNDEAD_LEGIONNAIRE.get(), UndeadLegionnaireEntity.createAttributes().m_22265_());
    }
}
