/*
 * Defines the strainer item in six subtypes, each pairing a category, a tier and a model. One
 * instance is built per subtype, with a configurable durability and an empty, publicly writable
 * loot table. Tier drives behaviour: only reinforced strainers pass the enchanting gate, while
 * solid and reinforced ones add a configured efficiency bonus that both getEfficiencyBonus and the
 * tooltip read. Static helpers turn an enchantment level into random rolls for bonus items and
 * damage prevention. The tooltip rotates through loot entries, caching its lines in instance
 * fields shared by every stack of the item and rebuilding them about once a second.
 */
package mods.waterstrainer.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import mods.waterstrainer.Config;
import mods.waterstrainer.WaterStrainer;
import mods.waterstrainer.block.BlockStrainerBase.Model;
import mods.waterstrainer.util.LootTable;
import mods.waterstrainer.util.WaterStrainerUtils;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.ArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeConfigSpec;

public class ItemStrainer extends Item {
    /**
     * Rotation counter for the tooltip: each rebuild shows entry curTooltipIndex % size of every
     * category, then increments, wrapping to 0 at 1000.
     */
    private int curTooltipIndex = 0;
    /**
     * Shared by the static roll helpers below and created without a seed, so rolls differ between
     * runs.
     */
    private static Random rand = new Random();
    /**
     * Clock time of the last timed tooltip rebuild, in milliseconds, compared with the current
     * time on every tooltip request.
     */
    private long updateTime = System.currentTimeMillis();
    /**
     * Cached tooltip lines, cleared and refilled by generateTooltip; because they live on the
     * item, every stack of this subtype shows the same rotation.
     */
    private List<String> tooltipData = new ArrayList<>();

    public final ForgeConfigSpec.IntValue DURABILITY;
    public final EnumSubtype TYPE;
    public LootTable LOOT_TABLE;
    public final Model MODEL;

    public ItemStrainer(EnumSubtype strainerType, ForgeConfigSpec.IntValue durability) {
        super(new Item.Properties().func_200916_a(WaterStrainer.tabWaterStrainer).func_200917_a(1));
        this.setRegistryName(strainerType.regname);
        this.TYPE = strainerType;
        this.MODEL = strainerType.model;
        this.DURABILITY = durability;
        // Starts with no categories, so the tooltip shows the no-valid-output warning until
        // entries are added.
        this.LOOT_TABLE = new LootTable();
    }

    public int getMaxDamage(ItemStack stack) {
        // Without a config value the item reports 1 as its maximum damage.
        return this.DURABILITY != null ? this.DURABILITY.get() : 1;
    }

    public boolean func_77616_k(ItemStack strainer) {
        // Enchanting gate: true only for reinforced tier and only while enchanting is enabled in
        // config.
        return this.TYPE.tier == StrainerTier.REINFORCED && Config.MISC_ENABLE_ENCHANTING.get();
    }

    public int func_77619_b() {
        // Uses the same enchantability value that the iron armor material reports.
        return ArmorMaterial.IRON.func_200900_a();
    }

    public boolean isBookEnchantable(ItemStack strainer, ItemStack book) {
        if (!this.func_77616_k(strainer)) {
            return false;
        } else {
            // Every enchantment stored on the book must be an accepted one; a single other
            // enchantment rejects the whole book, while a book with no enchantments passes.
            for (Enchantment enchantment : EnchantmentHelper.func_82781_a(book).keySet()) {
                if (!isValidEnchantment(enchantment)) {
                    return false;
                }
            }

            return true;
        }
    }

    public boolean canApplyAtEnchantingTable(ItemStack strainer, Enchantment enchantment) {
        // Checks only the enchantment against the allowed set, without the tier gate that
        // isBookEnchantable applies first.
        return isValidEnchantment(enchantment);
    }

    public static boolean isValidEnchantment(Enchantment enchantment) {
        // Accepts exactly four enchantments, and none at all while enchanting is disabled in
        // config.
        return Config.MISC_ENABLE_ENCHANTING.get() && (enchantment == Enchantments.field_185307_s || enchantment == Enchantments.field_185305_q || enchantment == Enchantments.field_185308_t || enchantment == Enchantments.field_151370_z);
    }

    public static int getEnchantmentLevel(ItemStack strainer, Enchantment enchantment) {
        // Returns 0 while enchanting is disabled, so enchantments already on a stack stop having
        // any effect.
        return Config.MISC_ENABLE_ENCHANTING.get() ? EnchantmentHelper.func_77506_a(enchantment, strainer) : 0;
    }

    public static boolean generateBonusItem(int level) {
        // rand.nextInt(3) + 1 is uniform over 1..3, so level 0 never succeeds, level 1 succeeds
        // one time in three, level 2 two in three, and level 3 or higher always.
        return level >= rand.nextInt(3) + 1;
    }

    public static boolean preventDamage(int level) {
        // Same scheme over 1..10: level 1 gives a 10% chance, level 4 a 40% chance, and level 10
        // or higher always prevents damage.
        return level >= rand.nextInt(10) + 1;
    }

    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag advanced) {
        boolean shiftPressed = Screen.hasShiftDown();
        if (stack.func_77984_f()) {
            // Remaining uses are maximum damage minus damage taken; a result of 0 or less is still
            // shown as one use left.
            int uses = stack.func_77958_k() - stack.func_77952_i();
            if (uses <= 1) {
                tooltip.add(new StringTextComponent("§21 use left"));
            } else {
                tooltip.add(new StringTextComponent("§2" + uses + " uses left"));
            }
        } else {
            tooltip.add(new StringTextComponent("§2Does not break"));
        }

        // A tier bonus is listed only when its configured percentage is positive.
        if (this.TYPE.tier == StrainerTier.SOLID) {
            if (Config.BONUS_SOLID_EFFICIENCY.get() > 0) {
                tooltip.add(new StringTextComponent(WaterStrainerUtils.ctext(String.format("#GREEN#+%s%% Efficiency", Config.BONUS_SOLID_EFFICIENCY.get()))));
            }
        } else if (this.TYPE.tier == StrainerTier.REINFORCED) {
            if (Config.BONUS_REINFORCED_EFFICIENCY.get() > 0) {
                tooltip.add(new StringTextComponent(WaterStrainerUtils.ctext(String.format("#GREEN#+%s%% Efficiency", Config.BONUS_REINFORCED_EFFICIENCY.get()))));
            }

            if (Config.MISC_ENABLE_ENCHANTING.get()) {
                tooltip.add(new StringTextComponent(WaterStrainerUtils.ctext("#GREEN#+Enchantable")));
            }
        }

        // Three modes: without shift a short summary, with shift the rotating loot list, and with
        // an empty loot table a warning whatever the shift state.
        if (!shiftPressed && this.LOOT_TABLE.categories.size() != 0) {
            if (this.TYPE.category == StrainerCategory.FISHER) {
                tooltip.add(new StringTextComponent("Catches fish, junk and treasures."));
                tooltip.add(new StringTextComponent("Requires Bait."));
            } else if (this.TYPE.category == StrainerCategory.SURVIVAL) {
                tooltip.add(new StringTextComponent("Collects general items."));
            }

            tooltip.add(new StringTextComponent("Requires a Strainer Base."));
            tooltip.add(new StringTextComponent("§7Press §6shift §7for more info."));
        } else if (this.LOOT_TABLE.categories.size() > 0) {
            // The first display builds the lines at once instead of waiting for the one-second
            // timer.
            if (this.tooltipData.size() == 0) {
                this.generateTooltip();
            }

            // Rebuilding at most once per second advances the rotation slowly enough to read; abs
            // makes a backwards clock jump of over a second also trigger a rebuild.
            if (Math.abs(System.currentTimeMillis() - this.updateTime) > 1000L) {
                this.updateTime = System.currentTimeMillis();
                this.generateTooltip();
            }

            if (this.tooltipData.size() > 0) {
                for (String t : this.tooltipData) {
                    tooltip.add(new StringTextComponent(t));
                }
            }
        } else {
            tooltip.add(new StringTextComponent(WaterStrainerUtils.ctext("#RED#This strainer has no valid output items and is therefore useless.")));
            tooltip.add(new StringTextComponent(WaterStrainerUtils.ctext("#RED#Use the configuration files to add valid items or disable it completely.")));
            tooltip.add(new StringTextComponent(WaterStrainerUtils.ctext("#RED#You could also delete your loottable config to restore the default one.")));
        }

    }

    /**
     * Builds one line per non-empty category from the entry picked by the rotation counter: the
     * category chance, then stack size and name, then the entry's share within its category.
     */
    private void generateTooltip() {
        this.tooltipData.clear();

        for (LootTable.Category cat : this.LOOT_TABLE.categories) {
            List<LootTable.Loot> lootlist = cat.items;
            int size = lootlist.size();
            if (size > 0) {
                // Example: with counter 7 and 3 entries, entry 1 is shown; an empty stack in that
                // slot produces no line for the category this round.
                int index = this.curTooltipIndex % size;
                ItemStack lootstack = lootlist.get(index).stack;
                if (!lootstack.func_190926_b()) {
                    String descrString = String.format("%sx %s", lootstack.func_190916_E(), lootstack.func_200301_q().func_150254_d());
                    // Category chance works out to 100 * rarity / lootTableMinIndex; for example
                    // rarity 5 with lootTableMinIndex 50 gives 10%.
                    float chance = Math.max(0.0F, 100.0F / ((float)this.LOOT_TABLE.lootTableMinIndex / cat.rarity));
                    // Entry share treats the last entry's lootMaxIndex + 1 as the category total:
                    // a total of 20 with subRarity 2 gives 100 / 20 * 2 = 10%.
                    descrString = String.format("%s (%.2f%%)", descrString, Math.max(0.0F, 100.0F / (lootlist.get(size - 1).lootMaxIndex + 1.0F) * lootlist.get(index).subRarity));
                    // Chances under 10% get a leading zero, such as 05.00%, so they line up with
                    // two-digit values.
                    if (chance < 10.0F) {
                        this.tooltipData.add(String.format("0%.2f%% - %s", chance, descrString));
                    } else {
                        this.tooltipData.add(String.format("%.2f%% - %s", chance, descrString));
                    }
                }
            }
        }

        ++this.curTooltipIndex;
        // Wrapping keeps the counter bounded; the modulo above keeps the index in range for any
        // category size.
        if (this.curTooltipIndex >= 1000) {
            this.curTooltipIndex = 0;
        }

    }

    /**
     * Tier is a single value, so at most one bonus is added; non-positive config values add
     * nothing, and normal tier always yields 0.
     */
    public int getEfficiencyBonus() {
        int efficiency = 0;
        if (this.TYPE.tier == StrainerTier.SOLID && Config.BONUS_SOLID_EFFICIENCY.get() > 0) {
            efficiency += Config.BONUS_SOLID_EFFICIENCY.get();
        }

        if (this.TYPE.tier == StrainerTier.REINFORCED && Config.BONUS_REINFORCED_EFFICIENCY.get() > 0) {
            efficiency += Config.BONUS_REINFORCED_EFFICIENCY.get();
        }

        return efficiency;
    }

    public static enum StrainerTier {
        NORMAL,
        SOLID,
        REINFORCED;
    }

    public static enum StrainerCategory {
        SURVIVAL,
        FISHER;
    }

    public static enum EnumSubtype {
        /**
         * Each constant fixes the registry name, category, tier and block model of one strainer.
         */
        STRAINER_SURVIVALIST("strainer_survivalist", StrainerCategory.SURVIVAL, StrainerTier.NORMAL, Model.STRAINER_SURVIVALIST),
        STRAINER_SURVIVALIST_SOLID("strainer_survivalist_solid", StrainerCategory.SURVIVAL, StrainerTier.SOLID, Model.STRAINER_SURVIVALIST_SOLID),
        STRAINER_SURVIVALIST_REINFORCED("strainer_survivalist_reinforced", StrainerCategory.SURVIVAL, StrainerTier.REINFORCED, Model.STRAINER_SURVIVALIST_REINFORCED),
        STRAINER_FISHERMAN("strainer_fisherman", StrainerCategory.FISHER, StrainerTier.NORMAL, Model.STRAINER_FISHERMAN),
        STRAINER_FISHERMAN_SOLID("strainer_fisherman_solid", StrainerCategory.FISHER, StrainerTier.SOLID, Model.STRAINER_FISHERMAN_SOLID),
        STRAINER_FISHERMAN_REINFORCED("strainer_fisherman_reinforced", StrainerCategory.FISHER, StrainerTier.REINFORCED, Model.STRAINER_FISHERMAN_REINFORCED);

        public final Model model;
        public final StrainerCategory category;
        public final StrainerTier tier;
        public final String regname;

        private EnumSubtype(String name, StrainerCategory cat, StrainerTier tier, Model model) {
            this.regname = name;
            this.model = model;
            this.category = cat;
            this.tier = tier;
        }

        public static EnumSubtype getSubtype(ItemStack stack) {
            Item item = stack.func_77973_b();
            // A stack holding any other item falls back to STRAINER_SURVIVALIST instead of null.
            return item instanceof ItemStrainer ? ((ItemStrainer)item).TYPE : STRAINER_SURVIVALIST;
        }
    }
}
