package mods.waterstrainer.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTable {
    public final List<LootTable.Category> categories = new ArrayList<>();
    /**
     * The sum of the categories' rarities.
     */
    public int lootTableMinIndex = 0;

    public LootTable() {
    }

    /**
     * Reads one string a category: its rarity, then each item as id,count,subRarity, e.g.
     * "70 minecraft:cod,1,12 minecraft:salmon,1,5". An item that is not registered is skipped, and a
     * category left with no item is left out.
     */
    public LootTable(List<String> config) {
        for (String line : config) {
            // Runs of spaces are allowed; a blank line or a non-number rarity throws
            // NumberFormatException.
            String[] parts = line.trim().split("\\s+");
            LootTable.Category cat = new LootTable.Category(Integer.parseInt(parts[0]));

            for (int i = 1; i < parts.length; ++i) {
                String[] entry = parts[i].split(",");
                ResourceLocation id = new ResourceLocation(entry[0]);
                // Unknown ids are skipped before count and subRarity are parsed; a known id
                // missing either throws ArrayIndexOutOfBoundsException.
                if (ForgeRegistries.ITEMS.containsKey(id)) {
                    cat.add(new ItemStack(ForgeRegistries.ITEMS.getValue(id), Integer.parseInt(entry[1])), Integer.parseInt(entry[2]));
                }
            }

            // An empty category adds no rarity, so shares come from the rest: 30 beside an emptied
            // 10 leaves 30 of 30.
            if (cat.items.size() > 0) {
                this.categories.add(cat);
                this.lootTableMinIndex += cat.rarity;
            }
        }
    }

    public static class Category {
        public final List<LootTable.Loot> items = new ArrayList<>();
        public final int rarity;

        public Category(int rarity) {
            this.rarity = rarity;
        }

        /**
         * The new entry's lootMaxIndex is the running sum of subRarity up to and including it, less one.
         */
        public void add(ItemStack stack, int subRarity) {
            // With cod 12 then salmon 8: 11, then 11 + 8 = 19.
            int previous = this.items.size() > 0 ? this.items.get(this.items.size() - 1).lootMaxIndex : -1;
            this.items.add(new LootTable.Loot(stack, subRarity, previous + subRarity));
        }
    }

    public static class Loot {
        public final ItemStack stack;
        public final int subRarity;
        public final int lootMaxIndex;

        public Loot(ItemStack stack, int subRarity, int lootMaxIndex) {
            this.stack = stack;
            this.subRarity = subRarity;
            this.lootMaxIndex = lootMaxIndex;
        }
    }
}
