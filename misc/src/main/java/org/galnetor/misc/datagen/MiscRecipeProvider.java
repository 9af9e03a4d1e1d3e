/*
 * Generates crafting, smelting and blasting recipe files for the misc items through the vanilla
 * recipe provider, handing every recipe to the pWriter consumer passed into the entry method. The
 * entry method writes one recipe, turning nine emblem fragments into a Spartan emblem. The private
 * helpers each build a fixed family of recipes from one material or block, such as storage block
 * round trips, armor sets, tools, and stair-slab-wall sets whose items are looked up by name in
 * the "misc" registry namespace. The cooking helpers fan out to one recipe per ingredient and per
 * cooking type, each with its own id built from the result and ingredient names.
 */
package org.galnetor.misc.datagen;

import com.tihyo.legends.items.LegendsItems;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;
import net.minecraftforge.registries.ForgeRegistries;

import org.galnetor.misc.items.MiscItems;

public class MiscRecipeProvider extends RecipeProvider implements IConditionBuilder {

    public MiscRecipeProvider(PackOutput output) {
        super(output);
    }

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {
        // Three rows of "FFF" fill the 3x3 grid, so one emblem costs nine fragments; the recipe
        // unlocks once the player holds a fragment and is saved under the default id taken from
        // the result item.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, MiscItems.SPARTAN_EMBLEM.get())
                .m_126130_("FFF").m_126130_("FFF").m_126130_("FFF")
                .m_126127_('F', MiscItems.SPARTAN_EMBLEM_FRAGMENT.get())
                .m_126132_("has_fragment", m_125977_(MiscItems.SPARTAN_EMBLEM_FRAGMENT.get()))
                .m_176498_(pWriter);
    }

    private void buildSmeltingAndBlastingRecipes(Consumer<FinishedRecipe> pWriter) {

    }

    private void buildUtilityRecipes(Consumer<FinishedRecipe> pWriter) {

    }

    private void buildArmorRecipes(Consumer<FinishedRecipe> pWriter) {

    }

    private void buildStorageBlockRecipes(Consumer<FinishedRecipe> pWriter) {

    }

    private void buildGlassBlockRecipes(Consumer<FinishedRecipe> pWriter) {

    }

    private void buildPlateRecipes(Consumer<FinishedRecipe> pWriter) {

    }

    private void buildWeaponAndToolRecipes(Consumer<FinishedRecipe> pWriter) {

    }

    private void buildFamilyBlockRecipes(Consumer<FinishedRecipe> pWriter) {

    }

    /**
     * Emits both a furnace and a blast furnace recipe for the same inputs and result, sharing xp
     * and group but with separate times. Each list entry becomes its own recipe in each step, so a
     * list of two items yields four recipes and an empty list yields none.
     */
    private void cookingPair(Consumer<FinishedRecipe> pWriter, List<ItemLike> ingredients, RecipeCategory category, ItemLike result,
                             float xp, int smeltTime, int blastTime, String group) {
        m_246272_(pWriter, ingredients, category, result, xp, smeltTime, group);
        m_245412_(pWriter, ingredients, category, result, xp, blastTime, group);
    }

    /**
     * Writes a reversible pair: a 3x3 grid of material makes one block, and one block breaks back
     * into nine material, each unlocked by holding its own ingredient.
     */
    private void storageBlock(Consumer<FinishedRecipe> pWriter, ItemLike material, ItemLike block) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, block)
                .m_126130_("SSS").m_126130_("SSS").m_126130_("SSS")
                .m_126127_('S', material)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);

        // The reverse recipe is saved under an explicit id "legendsmod:<material>_from_<block>"
        // instead of the default id of its result, so it does not collide with another recipe
        // producing the same material, which the provider would reject as a duplicate; e.g.
        // "x_ingot" and "x_block" give "legendsmod:x_ingot_from_x_block".
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, material, 9)
                .m_126209_(block)
                .m_126132_(m_176602_(block), m_125977_(block))
                .m_176500_(pWriter, "legendsmod:" + m_176632_(material) + "_from_" + m_176632_(block));
    }

    /**
     * Four shaped recipes in the usual armor outlines, all unlocked by holding the material;
     * counting 'S' cells, the helmet takes 5 material, the chestplate 8, the leggings 7 and the
     * boots 4. Each keeps the default id of its result, so the four pieces must be distinct items.
     */
    private void armorSet(Consumer<FinishedRecipe> pWriter, ItemLike material, ItemLike helmet, ItemLike chestplate,
                          ItemLike leggings, ItemLike boots) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, helmet)
                .m_126130_("SSS").m_126130_("S S")
                .m_126127_('S', material)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, chestplate)
                .m_126130_("S S").m_126130_("SSS").m_126130_("SSS")
                .m_126127_('S', material)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, leggings)
                .m_126130_("SSS").m_126130_("S S").m_126130_("S S")
                .m_126127_('S', material)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, boots)
                .m_126130_("S S").m_126130_("S S")
                .m_126127_('S', material)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);
    }

    /**
     * Two "SSS" rows use six input items and yield count outputs; the grid is three wide and two
     * high.
     */
    private void plateRecipe(Consumer<FinishedRecipe> pWriter, ItemLike input, ItemLike output, int count) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, output, count)
                .m_126130_("SSS").m_126130_("SSS")
                .m_126127_('S', input)
                .m_126132_(m_176602_(input), m_125977_(input))
                .m_176498_(pWriter);
    }

    /**
     * Two material cells stacked over one 'T' cell, all in the middle column, yielding one result.
     */
    private void swordRecipe(Consumer<FinishedRecipe> pWriter, ItemLike material, ItemLike result) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, result)
                .m_126130_(" S ").m_126130_(" S ").m_126130_(" T ")
                .m_126127_('S', material)
                .m_126127_('T', Items.f_42398_)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);
    }

    /**
     * The material runs diagonally from the top right in two cells, two 'C' cells of
     * LegendsItems.CARBON_NANOTUBE_MATERIAL sit beside it, and one 'T' cell takes the bottom left,
     * five items in all.
     */
    private void katanaRecipe(Consumer<FinishedRecipe> pWriter, ItemLike material, ItemLike result) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, result)
                .m_126130_("  S").m_126130_("CS ").m_126130_("TC ")
                .m_126127_('S', material)
                .m_126127_('C', LegendsItems.CARBON_NANOTUBE_MATERIAL.get())
                .m_126127_('T', Items.f_42398_)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);
    }

    /**
     * Three material cells form an L at the top right with two 'T' cells below, filed under tools
     * rather than combat.
     */
    private void axeRecipe(Consumer<FinishedRecipe> pWriter, ItemLike material, ItemLike result) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, result)
                .m_126130_(" SS").m_126130_(" TS").m_126130_(" T ")
                .m_126127_('S', material)
                .m_126127_('T', Items.f_42398_)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);
    }

    /**
     * A full top row of three material over a column of two 'T' cells.
     */
    private void pickaxeRecipe(Consumer<FinishedRecipe> pWriter, ItemLike material, ItemLike result) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, result)
                .m_126130_("SSS").m_126130_(" T ").m_126130_(" T ")
                .m_126127_('S', material)
                .m_126127_('T', Items.f_42398_)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);
    }

    /**
     * Two material cells at the right of the top row over a column of two 'T' cells.
     */
    private void hoeRecipe(Consumer<FinishedRecipe> pWriter, ItemLike material, ItemLike result) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, result)
                .m_126130_(" SS").m_126130_(" T ").m_126130_(" T ")
                .m_126127_('S', material)
                .m_126127_('T', Items.f_42398_)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);
    }

    /**
     * One material cell over two 'T' cells, all in the middle column.
     */
    private void shovelRecipe(Consumer<FinishedRecipe> pWriter, ItemLike material, ItemLike result) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, result)
                .m_126130_(" S ").m_126130_(" T ").m_126130_(" T ")
                .m_126127_('S', material)
                .m_126127_('T', Items.f_42398_)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176498_(pWriter);
    }

    /**
     * Overload for a single blade item: one 'M' cell in the centre and one Items.f_42398_ cell at
     * the lower left give one result under its default id, unlocked by holding the blade item.
     */
    private void throwingKnifeRecipe(Consumer<FinishedRecipe> pWriter, ItemLike bladeMaterial, ItemLike result) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.COMBAT, result, 1)
                .m_126130_("   ").m_126130_(" M ").m_126130_("S  ")
                .m_126127_('S', Items.f_42398_)
                .m_126127_('M', bladeMaterial)
                .m_126132_(m_176602_(bladeMaterial), m_125977_(bladeMaterial))
                .m_176498_(pWriter);
    }

    /**
     * Overload for a blade given as an item tag, so any item in the tag fits the 'M' cell; the
     * handle is LegendsItems.BLACK_STEEL_STICK and the unlock criterion is holding that stick, not
     * a blade. The explicit id "legendsmod:<result>_from_<unlockName>" keeps it apart from the
     * item overload's default id, as long as each call for the same result passes a different
     * unlockName; e.g. "steel_knife" with "ingots" gives "legendsmod:steel_knife_from_ingots".
     */
    private void throwingKnifeRecipe(Consumer<FinishedRecipe> pWriter, TagKey<Item> bladeMaterial,
                                     ItemLike result, String unlockName) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.COMBAT, result, 1)
                .m_126130_("   ").m_126130_(" M ").m_126130_("S  ")
                .m_126127_('S', LegendsItems.BLACK_STEEL_STICK.get())
                .m_206416_('M', bladeMaterial)
                .m_126132_(m_176602_(LegendsItems.BLACK_STEEL_STICK.get()), m_125977_(LegendsItems.BLACK_STEEL_STICK.get()))
                .m_176500_(pWriter, "legendsmod:" + m_176632_(result) + "_from_" + unlockName);
    }

    /**
     * Shapeless, so base and dye may sit anywhere in the grid; two inputs give one result, and the
     * default id allows only one such recipe per result item.
     */
    private void dyeRecipe(Consumer<FinishedRecipe> pWriter, ItemLike base, ItemLike result, ItemLike dye) {
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, result, 1)
                .m_126209_(base).m_126209_(dye)
                .m_126132_(m_176602_(base), m_125977_(base))
                .m_176498_(pWriter);
    }


    /**
     * Builds the derived blocks for one source block, resolving each result as
     * "misc:<name>_<suffix>"; e.g. name "steel" needs misc:steel_stairs, misc:steel_slab,
     * misc:steel_wall and the others to be registered. The fence yields 3 from four blocks and two
     * 'I' cells, the wall 6 from six blocks, the pressure plate one from two blocks side by side,
     * the button one from a single block.
     */
    private void metalSet(Consumer<FinishedRecipe> pWriter, String name, ItemLike block) {
        // The stairs helper returns an unsaved builder, so the unlock criterion and save are
        // chained here, while the slab helper below takes pWriter and writes its recipe itself.
        m_176710_(getItemFromName(name + "_stairs"), Ingredient.m_43929_(block))
                .m_126132_(m_176602_(block), m_125977_(block)).m_176498_(pWriter);
        m_246658_(pWriter, RecipeCategory.BUILDING_BLOCKS, getItemFromName(name + "_slab"), block);
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.REDSTONE, getItemFromName(name + "_button"))
                .m_126209_(block).m_126132_(m_176602_(block), m_125977_(block)).m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, getItemFromName(name + "_pressure_plate"))
                .m_126130_("SS").m_126127_('S', block).m_126132_(m_176602_(block), m_125977_(block)).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, getItemFromName(name + "_fence"), 3)
                .m_126130_("SIS").m_126130_("SIS").m_126127_('S', block).m_126127_('I', Items.f_42398_)
                .m_126132_(m_176602_(block), m_125977_(block)).m_176498_(pWriter);
        // The gate swaps the fence layout, 'I' cells outside and the block in the middle column,
        // and yields one.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, getItemFromName(name + "_fence_gate"))
                .m_126130_("ISI").m_126130_("ISI").m_126127_('S', block).m_126127_('I', Items.f_42398_)
                .m_126132_(m_176602_(block), m_125977_(block)).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, getItemFromName(name + "_wall"), 6)
                .m_126130_("SSS").m_126130_("SSS").m_126127_('S', block)
                .m_126132_(m_176602_(block), m_125977_(block)).m_176498_(pWriter);
    }

    /**
     * Same set as metalSet, but names come from the dye color as "<color>_concrete_<suffix>" in
     * the "misc" namespace; produces stairs, slab, wall (6), fence (3), fence gate, button and
     * pressure plate, all unlocked by holding baseBlock.
     */
    private void concreteSet(Consumer<FinishedRecipe> pWriter, DyeColor color, ItemLike baseBlock) {
        String name = color.m_41065_();
        m_176710_(getItemFromName(name + "_concrete_stairs"), Ingredient.m_43929_(baseBlock))
                .m_126132_(m_176602_(baseBlock), m_125977_(baseBlock)).m_176498_(pWriter);
        m_246658_(pWriter, RecipeCategory.BUILDING_BLOCKS, getItemFromName(name + "_concrete_slab"), baseBlock);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, getItemFromName(name + "_concrete_wall"), 6)
                .m_126130_("SSS").m_126130_("SSS").m_126127_('S', baseBlock)
                .m_126132_(m_176602_(baseBlock), m_125977_(baseBlock)).m_176498_(pWriter);
        ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, getItemFromName(name + "_concrete_fence"), 3)
                .m_126130_("SIS").m_126130_("SIS").m_126127_('S', baseBlock).m_126127_('I', Items.f_42398_)
                .m_126132_(m_176602_(baseBlock), m_125977_(baseBlock)).m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, getItemFromName(name + "_concrete_fence_gate"))
                .m_126130_("ISI").m_126130_("ISI").m_126127_('S', baseBlock).m_126127_('I', Items.f_42398_)
                .m_126132_(m_176602_(baseBlock), m_125977_(baseBlock)).m_176498_(pWriter);
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.REDSTONE, getItemFromName(name + "_concrete_button"))
                .m_126209_(baseBlock).m_126132_(m_176602_(baseBlock), m_125977_(baseBlock)).m_176498_(pWriter);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, getItemFromName(name + "_concrete_pressure_plate"))
                .m_126130_("SS").m_126127_('S', baseBlock).m_126132_(m_176602_(baseBlock), m_125977_(baseBlock)).m_176498_(pWriter);
    }


    /**
     * Looks the item up in the Forge item registry under the "misc" namespace; the name must be a
     * valid resource path, and the callers above use the returned value without checking it.
     */
    private ItemLike getItemFromName(String name) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("misc", name));
    }

    /**
     * Passes RecipeSerializer.f_44091_ with the id part "_from_smelting" on to m_245809_.
     */
    protected static void m_246272_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44091_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_smelting");
    }

    /**
     * Passes RecipeSerializer.f_44092_ with the id part "_from_blasting" on to m_245809_, so the
     * ids differ from the smelting ones for the same input.
     */
    protected static void m_245412_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44092_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_blasting");
    }

    /**
     * Writes one cooking recipe per ingredient, each unlocked by holding that ingredient and saved
     * as "misc:<result><pRecipeName>_<ingredient>"; e.g. result "steel_ingot", "_from_blasting"
     * and "raw_steel" give "misc:steel_ingot_from_blasting_raw_steel". The ingredient suffix keeps
     * ids apart when several inputs cook into the same result, and pGroup ties them together in
     * the recipe book.
     */
    protected static void m_245809_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, RecipeSerializer<? extends AbstractCookingRecipe> pCookingSerializer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup, String pRecipeName) {
        for(ItemLike itemlike : pIngredients) {
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(itemlike), pCategory, pResult, pExperience, pCookingTime, pCookingSerializer).m_126145_(pGroup).m_126132_(m_176602_(itemlike), m_125977_(itemlike)).m_176500_(pFinishedRecipeConsumer, "misc:" + m_176632_(pResult) + pRecipeName + "_" + m_176632_(itemlike));
        }
    }
}
