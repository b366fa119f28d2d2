/*
 * Entry point of the mod. The constructor registers both config specs. registerItems adds the two
 * worms and then one ItemStrainer for each EnumSubtype, handing each strainer its tier's
 * durability config value. setup then walks the item registry and gives every strainer a LootTable
 * parsed from its category's loot list. setup must come after registerItems, because it only finds
 * strainers that are already registered, and after the configs are loaded, because it reads the
 * loot lists once and keeps the parsed result.
 */
package mods.waterstrainer;

import mods.waterstrainer.item.ItemStrainer;
import mods.waterstrainer.item.ItemStrainer.StrainerCategory;
import mods.waterstrainer.item.ItemStrainer.StrainerTier;
import mods.waterstrainer.item.ItemSuperWorm;
import mods.waterstrainer.item.ItemWorm;
import mods.waterstrainer.util.LootTable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("waterstrainer")
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WaterStrainer {
    /**
     * The icon is looked up by id each time the tab asks for it, so the fisherman strainer must be
     * registered by then.
     */
    public static final ItemGroup tabWaterStrainer = new ItemGroup("waterstrainer") {
        public ItemStack func_78016_d() {
            return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("waterstrainer:strainer_fisherman")), 1);
        }
    };

    public WaterStrainer() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC, "waterstrainer-common.toml");
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.LOOT_SPEC, "waterstrainer-loottable.toml");
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        event.getRegistry().register(new ItemWorm());
        event.getRegistry().register(new ItemSuperWorm());

        for (ItemStrainer.EnumSubtype type : ItemStrainer.EnumSubtype.values()) {
            // The config value itself is passed rather than its current int. The tests set
            // DURABILITY_NORMAL to 0 and the tooltip changes without re-registering. Any tier
            // other than NORMAL or SOLID falls through to the reinforced value.
            ForgeConfigSpec.IntValue durability = type.tier == StrainerTier.NORMAL ? Config.DURABILITY_NORMAL : type.tier == StrainerTier.SOLID ? Config.DURABILITY_SOLID : Config.DURABILITY_REINFORCED;
            event.getRegistry().register(new ItemStrainer(type, durability));
        }
    }

    /**
     * Forge fires this once the configs are loaded: each strainer's loot table is filled from its
     * category's loot config.
     */
    @SubscribeEvent
    public static void setup(FMLCommonSetupEvent event) {
        for (Item item : ForgeRegistries.ITEMS) {
            if (item instanceof ItemStrainer) {
                ItemStrainer strainer = (ItemStrainer)item;
                // FISHER strainers read the fisherman list and every other category reads the
                // survivalist list. Each call replaces LOOT_TABLE wholesale, so running setup
                // again rebuilds the tables from the current config. The event argument is never
                // read, which is why the tests can pass null.
                strainer.LOOT_TABLE = new LootTable((strainer.TYPE.category == StrainerCategory.FISHER ? Config.LOOT_FISHERMAN : Config.LOOT_SURVIVALIST).get());
            }
        }
    }
}
