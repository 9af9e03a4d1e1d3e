/*
 * Declares the pack's abilities and passives as mob effects in Forge's MOB_EFFECTS registry under
 * the "misc" namespace. Each one is held as a RegistryObject typed to the Legends ability class it
 * builds. Each supplier constructs its ability only when the registry fires. register(IEventBus),
 * called from the Misc constructor, is what attaches EFFECTS to the mod bus, so no field resolves
 * with get() before that. Every ability receives its full id as its first argument, and in each
 * entry here that string equals "misc:" plus the registry name.
 */
package org.galnetor.misc.abilities;

import com.tihyo.legends.abilities.AbilityCategory;
import com.tihyo.legends.abilities.assignable.AbilityType;
import com.tihyo.legends.abilities.assignable.ExtendedSoundClipAbility;
import com.tihyo.legends.abilities.assignable.LegendsAssignableAbility;
import com.tihyo.legends.abilities.assignable.SoundClipAbility;
import com.tihyo.legends.abilities.passives.LegendsPassiveAbility;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.galnetor.misc.abilities.assignable.mana.HeatBurstAbility;
import org.galnetor.misc.abilities.assignable.mana.HeatVisionHLAbility;
import org.galnetor.misc.abilities.assignable.mana.KogenjinAbility;
import org.galnetor.misc.abilities.assignable.mana.MedusaGazeAbility;
import org.galnetor.misc.abilities.assignable.mana.MiscSonicScreamAbility;
import org.galnetor.misc.abilities.assignable.mana.PoseidonRageAbility;
import org.galnetor.misc.abilities.assignable.mana.TenretsujinAbility;
import org.galnetor.misc.abilities.assignable.mana.ZeusFuryAbility;
import org.galnetor.misc.abilities.assignable.social.ZeroSocialAbility;
import org.galnetor.misc.abilities.assignable.stamina.ApolloAscensionAbility;
import org.galnetor.misc.abilities.assignable.stamina.ArmyOfHadesAbility;
import org.galnetor.misc.abilities.assignable.stamina.AtlasQuakeAbility;
import org.galnetor.misc.abilities.assignable.stamina.ChestStabAbility;
import org.galnetor.misc.abilities.assignable.stamina.GoldenFleeceAbility;
import org.galnetor.misc.abilities.assignable.stamina.HerculeanSlamAbility;
import org.galnetor.misc.abilities.assignable.stamina.MiscRushAbility;
import org.galnetor.misc.abilities.assignable.stamina.RakusaigaAbility;
import org.galnetor.misc.abilities.assignable.stamina.ScattershotAbility;
import org.galnetor.misc.abilities.assignable.stamina.TheEfreetAbility;
import org.galnetor.misc.abilities.assignable.stamina.WeaponSurgeAbility;
import org.galnetor.misc.abilities.assignable.ultimate.ConcentratedHeatVisionAbility;
import org.galnetor.misc.abilities.assignable.utility.CyberSpaceAbility;
import org.galnetor.misc.abilities.assignable.utility.EquipZSaberAbility;
import org.galnetor.misc.abilities.assignable.utility.HomelanderQuote;
import org.galnetor.misc.abilities.assignable.utility.SummonBladesOfChaosAbility;
import org.galnetor.misc.abilities.assignable.utility.SuperSensesAbility;
import org.galnetor.misc.abilities.clazz.AirDash;
import org.galnetor.misc.abilities.passives.SpartanRagePassive;
import org.galnetor.misc.abilities.passives.StoneEffectAbility;
import org.galnetor.misc.abilities.ultimate.RageOfTheGodsAbility;
import org.galnetor.misc.abilities.ultimate.TenshozanAbility;
import org.galnetor.misc.util.MiscSounds;

public class MiscAbilities {
	
	/**
	 * Every field below is an entry in this one register, so registry names must be unique across
	 * the whole class; DeferredRegister rejects a repeated name when register is called.
	 */
	public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "misc");
	
	/**
	 * The two passives are typed LegendsPassiveAbility and take only an id and a
	 * MobEffectCategory. STONE_EFFECT is the only HARMFUL entry in the class.
	 */
	public static final RegistryObject<LegendsPassiveAbility> STONE_EFFECT = EFFECTS.register("stone_effect", () -> new StoneEffectAbility("misc:stone_effect", MobEffectCategory.HARMFUL));
	public static final RegistryObject<LegendsPassiveAbility> SPARTAN_RAGE = EFFECTS.register("spartan_rage", () -> new SpartanRagePassive("misc:spartan_rage", MobEffectCategory.BENEFICIAL));
	/**
	 * Assignable abilities take an id, MobEffectCategory, AbilityCategory, AbilityType and usually
	 * a trailing int whose use lies in the ability class. HERCULEAN_SLAM passes 35 here. Of the 28
	 * entries built this way, 22 pass the int and 6 leave it off.
	 */
	public static final RegistryObject<LegendsAssignableAbility> HERCULEAN_SLAM = EFFECTS.register("herculean_slam", () -> new HerculeanSlamAbility("misc:herculean_slam", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 35));
	public static final RegistryObject<LegendsAssignableAbility> ATLAS_QUAKE = EFFECTS.register("atlas_quake", () -> new AtlasQuakeAbility("misc:atlas_quake", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 50));
	/**
	 * ZEUS_FURY and ATLAS_QUAKE above it share the same shape but differ in AbilityCategory, MANA
	 * against STAMINA. The category is what separates the two resource groups in this list.
	 */
	public static final RegistryObject<LegendsAssignableAbility> ZEUS_FURY = EFFECTS.register("zeus_fury", () -> new ZeusFuryAbility("misc:zeus_fury", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 35));
	public static final RegistryObject<LegendsAssignableAbility> POSEIDON_RAGE = EFFECTS.register("poseidon_rage", () -> new PoseidonRageAbility("misc:poseidon_rage", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 50));
	public static final RegistryObject<LegendsAssignableAbility> APOLLO_ASCENSION = EFFECTS.register("apollo_ascension", () -> new ApolloAscensionAbility("misc:apollo_ascension", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
	public static final RegistryObject<LegendsAssignableAbility> ARMY_OF_HADES = EFFECTS.register("army_of_hades", () -> new ArmyOfHadesAbility("misc:army_of_hades", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 50));
	public static final RegistryObject<LegendsAssignableAbility> THE_EFREET = EFFECTS.register("the_efreet", () -> new TheEfreetAbility("misc:the_efreet", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 50));
	public static final RegistryObject<LegendsAssignableAbility> GOLDEN_FLEECE = EFFECTS.register("golden_fleece", () -> new GoldenFleeceAbility("misc:golden_fleece", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
	/**
	 * MEDUSA_GAZE passes 60, the largest trailing value in the class; the smallest non-zero one is
	 * 10, on MISC_SCATTERSHOT.
	 */
	public static final RegistryObject<LegendsAssignableAbility> MEDUSA_GAZE = EFFECTS.register("medusa_gaze", () -> new MedusaGazeAbility("misc:medusa_gaze", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 60));
	/**
	 * One of the six five-argument-style entries that omit the trailing int, so it ends at
	 * AbilityType.TIMED.
	 */
	public static final RegistryObject<LegendsAssignableAbility> SUMMON_BLADES_OF_CHAOS = EFFECTS.register("summon_blades_of_chaos", () -> new SummonBladesOfChaosAbility("misc:summon_blades_of_chaos", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
	public static final RegistryObject<LegendsAssignableAbility> WEAPON_SURGE = EFFECTS.register("weapon_surge", () -> new WeaponSurgeAbility("misc:weapon_surge", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
	/**
	 * The field is named RAGE_OF_THE_TITANS, but its registry name and id are both "rotg", so any
	 * lookup by id must use "rotg". It is one of three ULTIMATE entries, with TENSHOZAN and
	 * MISC_CONCENTRATED_HEAT_VISION, and all three omit the trailing int.
	 */
	public static final RegistryObject<LegendsAssignableAbility> RAGE_OF_THE_TITANS = EFFECTS.register("rotg", () -> new RageOfTheGodsAbility("misc:rotg", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
	/**
	 * KOGENJIN through EQUIP_ZSABER pass MobEffectCategory.BENEFICIAL, while the abilities before
	 * and after this run pass NEUTRAL. Their AbilityCategory still varies from entry to entry.
	 */
	public static final RegistryObject<LegendsAssignableAbility> KOGENJIN = EFFECTS.register("kogenjin", () -> new KogenjinAbility("misc:kogenjin", MobEffectCategory.BENEFICIAL, AbilityCategory.MANA, AbilityType.TIMED, 25));
	public static final RegistryObject<LegendsAssignableAbility> RAKUSAIGA = EFFECTS.register("rakusaiga", () -> new RakusaigaAbility("misc:rakusaiga", MobEffectCategory.BENEFICIAL, AbilityCategory.STAMINA, AbilityType.TIMED, 15));
	public static final RegistryObject<LegendsAssignableAbility> TENSHOZAN = EFFECTS.register("tenshozan", () -> new TenshozanAbility("misc:tenshozan", MobEffectCategory.BENEFICIAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
	public static final RegistryObject<LegendsAssignableAbility> TENRETSUJIN = EFFECTS.register("tenretsujin", () -> new TenretsujinAbility("misc:tenretsujin", MobEffectCategory.BENEFICIAL, AbilityCategory.MANA, AbilityType.TIMED, 20));
	/**
	 * CYBERSPACE and AIR_DASH pass an explicit 0 rather than omitting the trailing int. AIR_DASH
	 * is the only CLASS-category entry in the class.
	 */
	public static final RegistryObject<LegendsAssignableAbility> CYBERSPACE = EFFECTS.register("cyberspace", () -> new CyberSpaceAbility("misc:cyberspace", MobEffectCategory.BENEFICIAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
	public static final RegistryObject<LegendsAssignableAbility> AIR_DASH = EFFECTS.register("air_dash", () -> new AirDash("misc:air_dash", MobEffectCategory.BENEFICIAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));
	public static final RegistryObject<LegendsAssignableAbility> EQUIP_ZSABER = EFFECTS.register("equip_zsaber", () -> new EquipZSaberAbility("misc:equip_zsaber", MobEffectCategory.BENEFICIAL, AbilityCategory.UTILITY, AbilityType.TIMED));
	
	/**
	 * Passes only its id; no MobEffectCategory, AbilityCategory or AbilityType is given at this
	 * call.
	 */
	public static final RegistryObject<LegendsAssignableAbility> ZERO_SOCIAL = EFFECTS.register("zero_social", () -> new ZeroSocialAbility("misc:zero_social"));
	
	//SOUND CLIP
	public static final RegistryObject<LegendsAssignableAbility> ZERO_LINE1 = EFFECTS.register("zero_line1", () -> new SoundClipAbility("misc:zero_line1", MiscSounds.ZERO_MY_NAME));
	/**
	 * Each sound-clip entry pairs an id with a MiscSounds field. ZERO_LINE1 to ZERO_LINE4 use
	 * SoundClipAbility, while ZERO_LINE7 further down uses ExtendedSoundClipAbility with the same
	 * two-argument shape.
	 */
	public static final RegistryObject<LegendsAssignableAbility> ZERO_LINE2 = EFFECTS.register("zero_line2", () -> new SoundClipAbility("misc:zero_line2", MiscSounds.ZERO_FAKE));
	public static final RegistryObject<LegendsAssignableAbility> ZERO_LINE3 = EFFECTS.register("zero_line3", () -> new SoundClipAbility("misc:zero_line3", MiscSounds.ZERO_WEAK));
	public static final RegistryObject<LegendsAssignableAbility> ZERO_LINE4 = EFFECTS.register("zero_line4", () -> new SoundClipAbility("misc:zero_line4", MiscSounds.ZERO_MY_POWER));
	
	//SOUND CLIP - EXTENDED
	public static final RegistryObject<LegendsAssignableAbility> ZERO_LINE7 = EFFECTS.register("zero_line7", () -> new ExtendedSoundClipAbility("misc:zero_line7", MiscSounds.ZEROS_THEME));
	
	//HOMELANDER
    public static final RegistryObject<LegendsAssignableAbility> MISC_HOMELANDER_QUOTE = EFFECTS.register("homelander_quote", () -> new HomelanderQuote("misc:homelander_quote", MobEffectCategory.NEUTRAL, AbilityCategory.ARMOR, AbilityType.TIMED, 0));
    /**
     * One of four TOGGLEABLE entries, alongside MISC_SCATTERSHOT, MISC_CHEST_STAB and
     * HEAT_VISION_HL; every other entry that takes an AbilityType passes TIMED.
     */
    public static final RegistryObject<LegendsAssignableAbility> MISC_SUPER_SENSES = EFFECTS.register("misc_super_senses", () -> new SuperSensesAbility("misc:misc_super_senses", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    /**
     * The MISC_ field prefix does not always carry into the registry name. MISC_RUSH registers as
     * "misc_rush", but MISC_SCATTERSHOT registers as "scattershot", and the id string must follow
     * the registry name, not the field.
     */
    public static final RegistryObject<LegendsAssignableAbility> MISC_RUSH = EFFECTS.register("misc_rush", () -> new MiscRushAbility("misc:misc_rush", MobEffectCategory.NEUTRAL,AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    /**
     * ULTIMATE like RAGE_OF_THE_TITANS and TENSHOZAN, and likewise with no trailing int.
     */
    public static final RegistryObject<LegendsAssignableAbility> MISC_CONCENTRATED_HEAT_VISION = EFFECTS.register("concentrated_heat_vision", () -> new ConcentratedHeatVisionAbility("misc:concentrated_heat_vision", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> MISC_SCATTERSHOT = EFFECTS.register("scattershot", () -> new ScattershotAbility("misc:scattershot", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TOGGLEABLE, 10));
    public static final RegistryObject<LegendsAssignableAbility> MISC_CHEST_STAB = EFFECTS.register("chest_stab", () -> new ChestStabAbility("misc:chest_stab", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TOGGLEABLE, 25));
    public static final RegistryObject<LegendsAssignableAbility> MISC_SONIC_SCREAM = EFFECTS.register("misc_sonic_scream", () -> new MiscSonicScreamAbility("misc:misc_sonic_scream", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 45));
    /**
     * MISC_HEAT_BURST is TIMED with 30, while HEAT_VISION_HL below is TOGGLEABLE with 15. Both are
     * MANA abilities under separate registry names, so each is a distinct effect.
     */
    public static final RegistryObject<LegendsAssignableAbility> MISC_HEAT_BURST = EFFECTS.register("heat_burst", () -> new HeatBurstAbility("misc:heat_burst", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> HEAT_VISION_HL = EFFECTS.register("heat_vision_hl", () -> new HeatVisionHLAbility("misc:heat_vision_hl", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 15));
	
	/**
	 * Attaches EFFECTS to the given bus, and Misc calls it once with the mod event bus. A second
	 * call would make DeferredRegister throw, because a register can be bound to only one bus.
	 */
	public static void register(IEventBus eventBus) {
		EFFECTS.register(eventBus);
	}
}
