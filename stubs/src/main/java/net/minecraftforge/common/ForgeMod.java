// Stand-in for Forge net.minecraftforge.common.ForgeMod: Forge's own attributes (entity reach).
package net.minecraftforge.common;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.RegistryManager;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    private static final ResourceKey<Registry<Attribute>> ATTRIBUTES = ResourceKey.m_135788_(new ResourceLocation("attribute"));
    /**
     * Forge marks this attribute syncable and registers it through a deferred register; neither
     * happens here.
     */
    public static final RegistryObject<Attribute> ENTITY_REACH = attribute("entity_reach", new RangedAttribute("forge.entity_reach", 3.0, 0.0, 1024.0));

    private static RegistryObject<Attribute> attribute(String name, Attribute attribute) {
        RegistryManager.ACTIVE.getRegistry(ATTRIBUTES).register(new ResourceLocation("forge", name), attribute);
        return RegistryObject.create(new ResourceLocation("forge", name), ATTRIBUTES, "forge");
    }
}
