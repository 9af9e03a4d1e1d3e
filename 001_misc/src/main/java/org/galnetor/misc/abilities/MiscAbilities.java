package org.galnetor.misc.abilities;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.LegendsAbilities;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.RegistryObject;

import org.galnetor.misc.abilities.assignable.mana.HeatBurstAbility;
import org.galnetor.misc.abilities.assignable.mana.HeatVisionHLAbility;
import org.galnetor.misc.abilities.assignable.mana.MiscSonicScreamAbility;
import org.galnetor.misc.abilities.assignable.stamina.ChestStabAbility;
import org.galnetor.misc.abilities.assignable.stamina.MiscRushAbility;
import org.galnetor.misc.abilities.assignable.stamina.ScattershotAbility;
import org.galnetor.misc.abilities.assignable.ultimate.ConcentratedHeatVisionAbility;
import org.galnetor.misc.abilities.assignable.utility.HomelanderQuote;
import org.galnetor.misc.abilities.assignable.utility.SuperSensesAbility;

public class MiscAbilities {

    public static final RegistryObject<LegendsAssignableAbility> MISC_HOMELANDER_QUOTE;
    public static final RegistryObject<LegendsAssignableAbility> MISC_SUPER_SENSES;
    public static final RegistryObject<LegendsAssignableAbility> MISC_RUSH;
    public static final RegistryObject<LegendsAssignableAbility> MISC_CONCENTRATED_HEAT_VISION;
    public static final RegistryObject<LegendsAssignableAbility> MISC_SCATTERSHOT;
    public static final RegistryObject<LegendsAssignableAbility> MISC_CHEST_STAB;
    public static final RegistryObject<LegendsAssignableAbility> MISC_SONIC_SCREAM;
    public static final RegistryObject<LegendsAssignableAbility> MISC_HEAT_BURST;
    public static final RegistryObject<LegendsAssignableAbility> HEAT_VISION_HL;

    public MiscAbilities() {
    }

    public static void registerAbilities(IEventBus bus) {

    }

    static {
        MISC_HOMELANDER_QUOTE = LegendsAbilities.LEGENDS_EFFECTS.register("homelander_quote", () -> new HomelanderQuote("homelander_quote", MobEffectCategory.NEUTRAL, AbilityCategory.ARMOR, AbilityType.TIMED, 0));
        MISC_SUPER_SENSES = LegendsAbilities.LEGENDS_EFFECTS.register("misc_super_senses", () -> new SuperSensesAbility("super_senses", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
        MISC_RUSH = LegendsAbilities.LEGENDS_EFFECTS.register("misc_rush", () -> new MiscRushAbility("misc_rush", MobEffectCategory.NEUTRAL,AbilityCategory.STAMINA, AbilityType.TIMED, 30));
        MISC_CONCENTRATED_HEAT_VISION = LegendsAbilities.LEGENDS_EFFECTS.register("concentrated_heat_vision", () -> new ConcentratedHeatVisionAbility("concentrated_heat_vision", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
        MISC_SCATTERSHOT = LegendsAbilities.LEGENDS_EFFECTS.register("scattershot", () -> new ScattershotAbility("scattershot", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TOGGLEABLE, 10));
        MISC_CHEST_STAB = LegendsAbilities.LEGENDS_EFFECTS.register("chest_stab", () -> new ChestStabAbility("chest_stab", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TOGGLEABLE, 25));
        MISC_SONIC_SCREAM = LegendsAbilities.LEGENDS_EFFECTS.register("misc_sonic_scream", () -> new MiscSonicScreamAbility("sonic_scream", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 45));
        MISC_HEAT_BURST = LegendsAbilities.LEGENDS_EFFECTS.register("heat_burst", () -> new HeatBurstAbility("heat_burst", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
        HEAT_VISION_HL = LegendsAbilities.LEGENDS_EFFECTS.register("heat_vision_hl", () -> new HeatVisionHLAbility("heat_vision_hl", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 15));
    }
}
