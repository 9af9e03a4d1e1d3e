// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.npc.VillagerProfession (SRG names): the villager professions.
package net.minecraft.world.entity.npc;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only the name; vanilla's record also carries job sites, requested items, secondary blocks
 * and a work sound.
 */
public record VillagerProfession(String f_35600_) {
    public static final List<VillagerProfession> ALL = new ArrayList<>();
    public static final VillagerProfession f_35585_ = register("none");
    public static final VillagerProfession f_35586_ = register("armorer");
    public static final VillagerProfession f_35587_ = register("butcher");
    public static final VillagerProfession f_35588_ = register("cartographer");
    public static final VillagerProfession f_35589_ = register("cleric");
    public static final VillagerProfession f_35590_ = register("farmer");
    public static final VillagerProfession f_35591_ = register("fisherman");
    public static final VillagerProfession f_35592_ = register("fletcher");
    public static final VillagerProfession f_35593_ = register("leatherworker");
    public static final VillagerProfession f_35594_ = register("librarian");
    public static final VillagerProfession f_35595_ = register("mason");
    public static final VillagerProfession f_35596_ = register("nitwit");
    public static final VillagerProfession f_35597_ = register("shepherd");
    public static final VillagerProfession f_35598_ = register("toolsmith");
    public static final VillagerProfession f_35599_ = register("weaponsmith");

    private static VillagerProfession register(String name) {
        VillagerProfession profession = new VillagerProfession(name);
        ALL.add(profession);
        return profession;
    }

    @Override
    public String toString() {
        return f_35600_;
    }
}
