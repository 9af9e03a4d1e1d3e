// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.storage.loot.parameters.LootContextParamSet (SRG names): the kind of a loot table.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSet {
    private final String id;

    LootContextParamSet(String id) {
        this.id = id;
    }

    public String toString() {
        return id;
    }
}
