/*
 * Sends item animations to the base_controller of an item stack. Each of the four public methods
 * forwards a fixed command through sendForItem, with the given entity and stack. Unlike the entity
 * dispatchers, these commands are built without an explicit play behavior, so they use whatever
 * AzCommand.create applies by default.
 */
package org.galnetor.misc.client.animations.items;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class BladesOfChaosDispatcher {

    // Animations
    private static final AzCommand CYCLONE_OF_CHAOS = AzCommand.create("base_controller", "cyclone_of_chaos");
    private static final AzCommand CHAIN_GRAB = AzCommand.create("base_controller", "chain_grab");
    private static final AzCommand BOC_ATTACK_1 = AzCommand.create("base_controller", "boc_attack_1");
    private static final AzCommand BOC_ATTACK_3 = AzCommand.create("base_controller", "boc_attack_3");

    public void cycloneOfChaos(Entity entity, ItemStack animatable) {
        CYCLONE_OF_CHAOS.sendForItem(entity, animatable);
    }

    public void chainGrab(Entity entity, ItemStack animatable) {
        CHAIN_GRAB.sendForItem(entity, animatable);
    }

    public void bocAttack1(Entity entity, ItemStack animatable) {
        BOC_ATTACK_1.sendForItem(entity, animatable);
    }

    public void bocAttack3(Entity entity, ItemStack animatable) {
        BOC_ATTACK_3.sendForItem(entity, animatable);
    }
}
