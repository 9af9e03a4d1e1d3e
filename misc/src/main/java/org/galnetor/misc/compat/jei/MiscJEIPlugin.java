/*
 * Feeds JEI a hand-built catalog. It registers three KratosRecipeCategory instances and marks the
 * urn and a Legends block as the items that open them. It builds one Page per category from the
 * offering requirements, the Kratos suit's recipe and a fixed urn drop list. It also attaches info
 * text to the urn, its drops, the emblem items and the armor pieces. JEI calls registerCategories
 * before the catalyst and recipe hooks, so each category exists before pages are added under its
 * type. When the jeresources mod is loaded, mob drops are also registered from within
 * registerCategories.
 */
package org.galnetor.misc.compat.jei;

import com.tihyo.legends.LegendsMod;
import com.tihyo.legends.blocks.LegendsBlocks;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;

import org.galnetor.misc.armors.RegisterMiscSuits;
import org.galnetor.misc.blocks.MiscBlocks;
import org.galnetor.misc.compat.jer.MiscJERCompat;
import org.galnetor.misc.crafting.GodOfWarOffering;
import org.galnetor.misc.items.MiscItems;

/**
 * JEI pages for the urn offering, the Kratos suit and the urn drops,
 * plus info pages for the related items. Also registers JER mob drops when JER is loaded.
 */
@JeiPlugin
public final class MiscJEIPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("misc", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        var gui = registration.getJeiHelpers().getGuiHelper();
        registration.addRecipeCategories(
                new KratosRecipeCategory(gui, KratosRecipeCategory.OFFERING, "jei.misc.offering", urn()),
                new KratosRecipeCategory(gui, KratosRecipeCategory.SUIT, "jei.misc.suit",
                        new ItemStack(RegisterMiscSuits.KRATOS.get().getChestplate())),
                new KratosRecipeCategory(gui, KratosRecipeCategory.URN_DROPS, "jei.misc.urn_drops", urn()));
        // The JER hookup is optional: it runs only when jeresources is loaded. A RuntimeException
        // from it is logged instead of aborting JEI's category registration.
        if (ModList.get().isLoaded("jeresources"))
            try {
                MiscJERCompat.registerMobDrops();
            } catch (RuntimeException exception) {
                LegendsMod.LOGGER.error("Could not register Misc JER mob drops", exception);
            }
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // The urn opens both the offering page and the drop page, while the NEXUS block opens the
        // suit page.
        registration.addRecipeCatalyst(urn(),
                KratosRecipeCategory.OFFERING, KratosRecipeCategory.URN_DROPS);
        registration.addRecipeCatalyst(new ItemStack(LegendsBlocks.NEXUS.get()),
                KratosRecipeCategory.SUIT);
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        var offeringInputs = new ArrayList<ItemStack>();
        // Split each required total into stacks no larger than the item's max stack size.
        GodOfWarOffering.requirements().forEach((item, total) -> {
            // For example, a total of 100 for an item with a max stack size of 64 adds a 64 stack,
            // then a 36 stack. A total of zero or less adds nothing.
            for (int remaining = total; remaining > 0;) {
                int amount = Math.min(remaining, item.getMaxStackSize(new ItemStack(item)));
                offeringInputs.add(new ItemStack(item, amount));
                remaining -= amount;
            }
        });
        // The urn itself is appended after all the requirement stacks, so it is always the last
        // input slot.
        offeringInputs.add(urn());
        // The offering page has a single output slot and no tooltip notes.
        registration.addRecipes(KratosRecipeCategory.OFFERING, List.of(new KratosRecipeCategory.Page(
                offeringInputs, List.of(List.of(new ItemStack(MiscItems.GOD_OF_WAR_ETHEREAN.get()))),
                List.of(), Component.m_237115_("jei.misc.offering_action"))));

        var suit = RegisterMiscSuits.KRATOS.get();
        var armorSet = List.of(new ItemStack(suit.getHelmet()), new ItemStack(suit.getChestplate()),
                new ItemStack(suit.getLegs()), new ItemStack(suit.getBoots()));
        // Inputs come from the suit's getRecipe, called with the current client player. Each armor
        // piece becomes its own single-stack output slot through List::of.
        registration.addRecipes(KratosRecipeCategory.SUIT, List.of(new KratosRecipeCategory.Page(
                suit.getRecipe(Minecraft.m_91087_().f_91074_, false),
                armorSet.stream().map(List::of).toList(), List.of(),
                Component.m_237115_("jei.misc.suit_action"))));

        // The first output slot cycles red orb stacks of 2 to 5, and four relic slots follow. The
        // notes line up by index, so slot 0 shows the orb-roll note and slots 1 to 4 show
        // bonus-chance lines with 8, 8, 8 and 2.
        registration.addRecipes(KratosRecipeCategory.URN_DROPS, List.of(new KratosRecipeCategory.Page(List.of(urn()), List.of(
                IntStream.rangeClosed(2, 5).mapToObj(amount -> new ItemStack(MiscItems.RED_ORB.get(), amount)).toList(),
                List.of(new ItemStack(MiscItems.GORGON_EYE.get())),
                List.of(new ItemStack(MiscItems.PHOENIX_FEATHER.get())),
                List.of(new ItemStack(MiscItems.MINOTAUR_HORN.get())),
                List.of(new ItemStack(MiscItems.SPARTAN_EMBLEM_FRAGMENT.get()))),
                List.of(Component.m_237115_("jei.misc.orb_roll"), chance(8), chance(8), chance(8), chance(2)),
                Component.m_237115_("jei.misc.urn_action"))));

        // The urn gets four separate lines of info text.
        registration.addIngredientInfo(urn(), VanillaTypes.ITEM_STACK,
                Component.m_237115_("jei.misc.urn_locations"),
                Component.m_237115_("jei.misc.urn_renewal"),
                Component.m_237115_("jei.misc.legion_encounter"),
                Component.m_237115_("jei.misc.urn_ambush"));
        info(registration, MiscItems.RED_ORB.get(), "jei.misc.orb_sources");
        // The three relics share one info text.
        registration.addIngredientInfo(List.of(
                new ItemStack(MiscItems.GORGON_EYE.get()), new ItemStack(MiscItems.PHOENIX_FEATHER.get()),
                new ItemStack(MiscItems.MINOTAUR_HORN.get())), VanillaTypes.ITEM_STACK,
                Component.m_237115_("jei.misc.relic_sources"));
        info(registration, MiscItems.SPARTAN_EMBLEM_FRAGMENT.get(), "jei.misc.fragment_sources");
        info(registration, MiscItems.SPARTAN_EMBLEM.get(), "jei.misc.emblem_sources");
        info(registration, MiscItems.GOD_OF_WAR_ETHEREAN.get(), "jei.misc.offering_info");
        // All four armor pieces share one info text.
        registration.addIngredientInfo(armorSet, VanillaTypes.ITEM_STACK,
                Component.m_237115_("jei.misc.suit_info"));
    }

    /**
     * Builds a translated bonus-chance line with the number as its argument; for example,
     * chance(8) passes 8 to the key's placeholder.
     */
    private static Component chance(int value) {
        return Component.m_237110_("jei.misc.bonus_chance", value);
    }

    /**
     * Returns a new urn stack on every call, so each slot, catalyst and info registration gets its
     * own ItemStack.
     */
    private static ItemStack urn() {
        return new ItemStack(MiscBlocks.ANCIENT_URN.get());
    }

    /**
     * Attaches one translated info line to a single item.
     */
    private static void info(IRecipeRegistration registration, Item item, String key) {
        registration.addIngredientInfo(new ItemStack(item), VanillaTypes.ITEM_STACK,
                Component.m_237115_(key));
    }
}
