/*
 * Food item that plays the drinking animation and leaves an item behind once its stack is used up.
 */
package org.galnetor.misc.items;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class MothersMilkItem extends Item {

    public MothersMilkItem(Properties properties) {
        // Food values from MiscFoods.MOTHERS_MILK are attached to whatever properties the caller
        // passes in.
        super(properties.m_41489_(MiscFoods.MOTHERS_MILK));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        ItemStack rest = super.m_5922_(stack, level, entity);
        // When the finished use empties the stack, a single Items.f_42446_ stack takes its place;
        // otherwise the remaining stack is returned, so the unused items are kept.
        return rest.m_41619_() ? new ItemStack(Items.f_42446_) : rest;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }
}
