// Stand-in for Minecraft 1.20.1 net.minecraft.tags.BlockTags (SRG names): vanilla block tags with their vanilla members.
package net.minecraft.tags;

import java.util.Arrays;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    /**
     * Each tag's members are a short fixed list bound when the class loads. In Minecraft,
     * BlockTags only creates the keys, and the members come from data pack tag files once tags
     * load.
     */
    public static final TagKey<Block> f_13029_ = create("sand", "sand", "red_sand", "suspicious_sand");
    public static final TagKey<Block> f_13032_ = create("walls", "cobblestone_wall", "mossy_cobblestone_wall", "stone_brick_wall", "brick_wall");
    public static final TagKey<Block> f_13035_ = create("leaves", "oak_leaves", "spruce_leaves", "birch_leaves", "jungle_leaves", "acacia_leaves", "dark_oak_leaves", "mangrove_leaves", "cherry_leaves", "azalea_leaves", "flowering_azalea_leaves");
    public static final TagKey<Block> f_13039_ = create("fences", "oak_fence", "spruce_fence", "birch_fence", "jungle_fence", "acacia_fence", "dark_oak_fence", "nether_brick_fence");
    public static final TagKey<Block> f_13055_ = create("fence_gates", "oak_fence_gate", "spruce_fence_gate", "birch_fence_gate", "jungle_fence_gate", "acacia_fence_gate", "dark_oak_fence_gate");
    public static final TagKey<Block> f_13061_ = create("base_stone_overworld", "stone", "granite", "diorite", "andesite", "tuff", "deepslate");
    public static final TagKey<Block> f_13062_ = create("base_stone_nether", "netherrack", "basalt", "blackstone");
    public static final TagKey<Block> f_13106_ = create("logs", "oak_log", "spruce_log", "birch_log", "jungle_log", "acacia_log", "dark_oak_log", "mangrove_log", "cherry_log", "oak_wood", "crimson_stem", "warped_stem");
    public static final TagKey<Block> f_144274_ = create("dirt", "dirt", "grass_block", "podzol", "coarse_dirt", "mycelium", "rooted_dirt", "moss_block", "mud", "muddy_mangrove_roots");
    public static final TagKey<Block> f_144282_ = create("mineable/pickaxe", "stone", "cobblestone", "granite", "diorite", "andesite", "deepslate", "netherrack", "obsidian", "iron_block", "gold_block", "diamond_block");
    public static final TagKey<Block> f_144284_ = create("needs_diamond_tool", "obsidian", "crying_obsidian", "netherite_block", "respawn_anchor", "ancient_debris");
    public static final TagKey<Block> f_144285_ = create("needs_iron_tool", "diamond_block", "diamond_ore", "deepslate_diamond_ore", "emerald_ore", "emerald_block", "gold_block", "gold_ore", "raw_gold_block");
    public static final TagKey<Block> f_144286_ = create("needs_stone_tool", "iron_block", "iron_ore", "deepslate_iron_ore", "lapis_block", "lapis_ore", "copper_block", "copper_ore");
    public static final TagKey<Block> f_198156_ = create("terracotta", "terracotta", "white_terracotta", "orange_terracotta", "yellow_terracotta", "red_terracotta", "brown_terracotta", "light_gray_terracotta");

    private BlockTags() {
    }

    private static TagKey<Block> create(String name, String... members) {
        TagKey<Block> tag = TagKey.m_203882_(Registries.BLOCK, new ResourceLocation(name));
        TagKey.bind(tag, Arrays.stream(members).map(ResourceLocation::new).toList());
        return tag;
    }
}
