// Stand-in for Minecraft's EnchantmentHelper: reads the enchantments held on the stack.
package net.minecraft.enchantment;

import java.util.Map;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
    /**
     * The stack's own map here; Minecraft returns a new one.
     */
    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        return stack.enchantments;
    }

    public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
        return stack.enchantments.getOrDefault(enchantment, 0);
    }
}
