/*
 * Declares two Forge config specs: SPEC holds the enchanting switch, the percent efficiency
 * bonuses and each tier's durability, and LOOT_SPEC holds one loot list per strainer category.
 * WaterStrainer's constructor registers each spec as its own common .toml file. Static fields
 * initialise in text order, so each build() call comes after every value of its builder is
 * defined.
 */
package mods.waterstrainer;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec.BooleanValue MISC_ENABLE_ENCHANTING = BUILDER.define("enableEnchanting", true);
    /**
     * Percent.
     */
    public static final ForgeConfigSpec.IntValue BONUS_SOLID_EFFICIENCY = BUILDER.defineInRange("bonusSolidEfficiency", 20, 0, 1000);
    /**
     * The normal tier has no bonus value of its own; the reinforced default gives the "+40%
     * Efficiency" tooltip line.
     */
    public static final ForgeConfigSpec.IntValue BONUS_REINFORCED_EFFICIENCY = BUILDER.defineInRange("bonusReinforcedEfficiency", 40, 0, 1000);
    /**
     * Uses of a strainer of each tier; 0 means it does not break.
     */
    public static final ForgeConfigSpec.IntValue DURABILITY_NORMAL = BUILDER.defineInRange("durabilityNormal", 50, 0, 100000);
    /**
     * registerItems picks one of the three durability values for each strainer by its tier.
     */
    public static final ForgeConfigSpec.IntValue DURABILITY_SOLID = BUILDER.defineInRange("durabilitySolid", 150, 0, 100000);
    public static final ForgeConfigSpec.IntValue DURABILITY_REINFORCED = BUILDER.defineInRange("durabilityReinforced", 400, 0, 100000);
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * The loot table config, in a file of its own. One string a category: its rarity, then each item
     * as id,count,subRarity.
     */
    private static final ForgeConfigSpec.Builder LOOT_BUILDER = new ForgeConfigSpec.Builder();
    /**
     * With these defaults the category rarities 60+30+10 sum to a lootTableMinIndex of 100, and
     * stick (5) and bone (3) get lootMaxIndex 4 and 7.
     */
    public static final ForgeConfigSpec.ConfigValue<List<String>> LOOT_SURVIVALIST = LOOT_BUILDER.define("survivalist", Arrays.asList(
        "60 minecraft:stick,2,5 minecraft:bone,1,3",
        "30 minecraft:sand,1,1 minecraft:clay_ball,2,1",
        "10 minecraft:iron_nugget,1,1"));
    /**
     * Cod (12) and salmon (8) share their category 60% to 40%.
     */
    public static final ForgeConfigSpec.ConfigValue<List<String>> LOOT_FISHERMAN = LOOT_BUILDER.define("fisherman", Arrays.asList(
        "70 minecraft:cod,1,12 minecraft:salmon,1,8",
        "20 minecraft:bowl,1,1 minecraft:stick,1,1",
        "10 minecraft:name_tag,1,1 minecraft:saddle,1,1"));
    public static final ForgeConfigSpec LOOT_SPEC = LOOT_BUILDER.build();
}
