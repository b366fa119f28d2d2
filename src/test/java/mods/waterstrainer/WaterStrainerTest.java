/*
 * Loads the mod through ForgeExample before each test and checks registration, tooltips, loot
 * shares, enchanting and the worms. Config values, the shift flag and the registry are static and
 * shared between tests, so putBack restores what the tests change. FISHERMAN captures the default
 * loot list when the class loads, before any test alters it. The next load() reruns setup, which
 * rebuilds the loot tables from the restored list.
 */
package mods.waterstrainer;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import example.ForgeExample;
import mods.waterstrainer.item.IIsBait;
import mods.waterstrainer.item.ItemStrainer;
import mods.waterstrainer.item.ItemStrainer.EnumSubtype;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WaterStrainerTest {
    private static final List<String> FISHERMAN = Config.LOOT_FISHERMAN.get();

    @BeforeEach
    void load() {
        ForgeExample.load();
    }

    @AfterEach
    void putBack() {
        Screen.shiftDown = false;
        Config.MISC_ENABLE_ENCHANTING.set(true);
        Config.DURABILITY_NORMAL.set(50);
        Config.LOOT_FISHERMAN.set(FISHERMAN);
    }

    private static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("waterstrainer:" + name));
    }

    private static ItemStrainer strainer(String name) {
        return (ItemStrainer)item("strainer_" + name);
    }

    /**
     * Damage is set before the tooltip is built, so uses-left lines reflect it. Each line is read
     * as formatted text with its § codes kept.
     */
    private static List<String> tooltip(Item item, int damage) {
        ItemStack stack = new ItemStack(item, 1);
        stack.func_196085_b(damage);
        List<ITextComponent> tooltip = new ArrayList<>();
        item.func_77624_a(stack, null, tooltip, null);
        List<String> lines = new ArrayList<>();
        tooltip.forEach(line -> lines.add(line.func_150254_d()));
        return lines;
    }

    /**
     * setup only reads the registry and config, so it can be rerun with a null event to rebuild
     * the loot tables.
     */
    private static void setFishermanLoot(String... categories) {
        Config.LOOT_FISHERMAN.set(Arrays.asList(categories));
        WaterStrainer.setup(null);
    }

    @Test
    void loadingRegistersTheItemsWithTheirConfig() {
        assertTrue(item("worm") instanceof IIsBait && item("super_worm") instanceof IIsBait);
        for (EnumSubtype type : EnumSubtype.values()) {
            assertEquals(type, ((ItemStrainer)item(type.regname)).TYPE);
        }
        assertEquals(50, strainer("fisherman").getMaxDamage(null));
        assertEquals(150, strainer("survivalist_solid").getMaxDamage(null));
        assertEquals(400, strainer("fisherman_reinforced").getMaxDamage(null));
        assertEquals(60, strainer("survivalist").LOOT_TABLE.categories.get(0).rarity);
    }

    @Test
    void strainerTooltipShowsSummaryLootOrWarning() {
        // 400 uses at damage 0 for the reinforced tier. Without shift the tooltip is the summary
        // followed by the shift hint.
        assertEquals(Arrays.asList("§2400 uses left", "§a+40% Efficiency", "§a+Enchantable", "Catches fish, junk and treasures.", "Requires Bait.", "Requires a Strainer Base.", "§7Press §6shift §7for more info."), tooltip(strainer("fisherman_reinforced"), 0));
        Screen.shiftDown = true;
        // Each category gives one line. Its share of the rarity sum comes first, e.g. 70/100, then
        // its first item and that item's share of the category, e.g. cod 12/(12+8) = 60%.
        assertEquals(Arrays.asList("§250 uses left", "70.00% - 1x minecraft:cod (60.00%)", "20.00% - 1x minecraft:bowl (50.00%)", "10.00% - 1x minecraft:name_tag (50.00%)"), tooltip(strainer("fisherman"), 0));
        // The only item is unregistered, so its category is dropped and the table ends up with no
        // categories.
        setFishermanLoot("70 minecraft:unknown,1,1");
        assertTrue(tooltip(strainer("fisherman"), 0).get(1).startsWith("§cThis strainer has no valid output items"));
    }

    @Test
    void unknownItemsAreSkippedAndSharesFollowWhatIsLeft() {
        // The unknown entries are skipped, and their subRarity of 5 does not count. Cod gets
        // 1/(1+3) = 25%. The second category is left empty and dropped, so the first category
        // holds 30 of 30 = 100%.
        setFishermanLoot("30 minecraft:cod,1,1 minecraft:unknown,1,5 minecraft:salmon,1,3", "10 minecraft:unknown,2,1");
        Screen.shiftDown = true;
        assertEquals(Arrays.asList("§250 uses left", "100.00% - 1x minecraft:cod (25.00%)"), tooltip(strainer("fisherman"), 0));
    }

    @Test
    void usesLeftOnAWornStrainerAndNoBreakingAtDurabilityZero() {
        // Damage 49 of 50 leaves one use, and the word is singular.
        assertEquals("§21 use left", tooltip(strainer("survivalist"), 49).get(0));
        Config.DURABILITY_NORMAL.set(0);
        // At durability 0 the damage already taken no longer matters.
        assertEquals("§2Does not break", tooltip(strainer("survivalist"), 49).get(0));
    }

    @Test
    void onlyTheReinforcedStrainerIsEnchantable() {
        // The "book" is a strainer stack that only carries enchantments.
        ItemStrainer reinforced = strainer("survivalist_reinforced");
        ItemStack stack = new ItemStack(reinforced, 1);
        ItemStack book = new ItemStack(reinforced, 1);
        assertTrue(reinforced.func_77616_k(stack));
        assertFalse(strainer("survivalist_solid").func_77616_k(stack));
        book.func_77966_a(Enchantments.field_185308_t, 2);
        assertTrue(reinforced.isBookEnchantable(stack, book));
        book.func_77966_a(Enchantments.field_185306_r, 1);
        // Adding a second enchantment to the book makes it rejected.
        assertFalse(reinforced.isBookEnchantable(stack, book));
        stack.func_77966_a(Enchantments.field_185307_s, 3);
        assertEquals(3, ItemStrainer.getEnchantmentLevel(stack, Enchantments.field_185307_s));
        Config.MISC_ENABLE_ENCHANTING.set(false);
        assertFalse(reinforced.func_77616_k(stack));
        // With enchanting switched off, the level reads 0 even though the stack still holds level
        // 3.
        assertEquals(0, ItemStrainer.getEnchantmentLevel(stack, Enchantments.field_185307_s));
    }

    @Test
    void efficiencyBonusPerTierAndSureRolls() {
        assertEquals(0, strainer("fisherman").getEfficiencyBonus());
        assertEquals(20, strainer("fisherman_solid").getEfficiencyBonus());
        assertEquals(40, strainer("fisherman_reinforced").getEfficiencyBonus());
        // Thirty rounds check that these argument values give the same outcome every time.
        for (int i = 0; i < 30; ++i) {
            assertFalse(ItemStrainer.generateBonusItem(0) || ItemStrainer.preventDamage(0));
            assertTrue(ItemStrainer.generateBonusItem(3) && ItemStrainer.preventDamage(10));
        }
    }

    @Test
    void wormsTooltipsAndBait() {
        assertEquals(Arrays.asList("Can be used as Bait.", "§7Press §6shift §7for more info."), tooltip(item("worm"), 0));
        Screen.shiftDown = true;
        assertEquals("Can be used as Bait in a Fisherman's Strainer.", tooltip(item("worm"), 0).get(0));
        // The super worm shows no shift hint, and its lines stay the same with shift held.
        assertEquals(Arrays.asList("§5Creative only", "Infinite Bait."), tooltip(item("super_worm"), 0));
        assertFalse(((IIsBait)item("worm")).infiniteBait());
        assertTrue(((IIsBait)item("super_worm")).infiniteBait() && item("super_worm").func_77636_d(null));
    }

    @Test
    void subtypeOfAStack() {
        assertEquals(EnumSubtype.STRAINER_FISHERMAN_SOLID, EnumSubtype.getSubtype(new ItemStack(strainer("fisherman_solid"), 1)));
        // A stack that is not a strainer gives STRAINER_SURVIVALIST rather than null.
        assertEquals(EnumSubtype.STRAINER_SURVIVALIST, EnumSubtype.getSubtype(new ItemStack(item("worm"), 1)));
    }
}
