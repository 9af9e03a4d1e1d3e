// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.Blocks (SRG names): vanilla blocks registered under their official ids.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.PushReaction;

public class Blocks {
    public static final Block f_50016_ = register("air", new AirBlock(Properties.m_284310_().m_60910_().m_280658_()));
    public static final Block f_50069_ = register("stone", new Block(Properties.m_284310_().m_60913_(1.5F, 6.0F)));
    public static final Block f_50440_ = register("grass_block", new Block(Properties.m_284310_().m_60978_(0.6F)));
    public static final Block f_50493_ = register("dirt", new Block(Properties.m_284310_().m_60978_(0.5F)));
    public static final Block f_50752_ = register("bedrock", new Block(Properties.m_284310_().m_60913_(-1.0F, 3600000.0F)));
    public static final Block f_49992_ = register("sand", new SandBlock(14406560, Properties.m_284310_().m_60978_(0.5F)));
    /**
     * A plain block here, so gravel does not fall as it does in Minecraft.
     */
    public static final Block f_49994_ = register("gravel", new Block(Properties.m_284310_().m_60978_(0.6F)));
    /**
     * A plain block here, so standing on it does no damage, unlike Minecraft.
     */
    public static final Block f_50450_ = register("magma_block", new Block(Properties.m_284310_().m_60978_(0.5F)));
    /**
     * A plain block here, with no slowdown or lowered top as in Minecraft.
     */
    public static final Block f_50135_ = register("soul_sand", new Block(Properties.m_284310_().m_60978_(0.5F)));
    public static final Block f_50136_ = register("soul_soil", new Block(Properties.m_284310_().m_60978_(0.5F)));
    public static final Block f_152544_ = register("moss_block", new Block(Properties.m_284310_().m_60978_(0.1F)));
    public static final Block f_50127_ = register("snow_block", new Block(Properties.m_284310_().m_60978_(0.2F)));
    public static final Block f_50058_ = register("glass", new Block(Properties.m_284310_().m_60978_(0.3F).m_60955_()));
    public static final Block f_50074_ = register("gold_block", new Block(Properties.m_284310_().m_60913_(3.0F, 6.0F)));
    public static final Block f_50184_ = register("chain", new Block(Properties.m_284310_().m_60913_(5.0F, 6.0F).m_60955_()));
    public static final Block f_50375_ = register("barrier", new Block(Properties.m_284310_().m_60913_(-1.0F, 3600000.8F).m_60955_()));
    public static final Block f_50033_ = register("cobweb", new Block(Properties.m_284310_().m_60910_().m_60978_(4.0F)));
    /**
     * A plain block here. Unlike Minecraft, this fire neither burns, spreads nor damages.
     */
    public static final Block f_50083_ = register("fire", new Block(Properties.m_284310_().m_60910_().m_280658_()));
    public static final Block f_271197_ = register("decorated_pot", new Block(Properties.m_284310_().m_60978_(0.0F).m_60955_().m_278166_(PushReaction.DESTROY)));

    private static Block register(String id, Block block) {
        return Registry.m_122965_(BuiltInRegistries.BLOCK, new ResourceLocation("minecraft", id), block);
    }
}
