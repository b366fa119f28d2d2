// Stand-in for Minecraft's ItemStack: an item, a count, damage and enchantments, held plainly.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class ItemStack {
    private final Item item;
    private final int count;
    private int damage = 0;
    public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item func_77973_b() {
        return this.item;
    }

    public boolean func_190926_b() {
        return this.item == null || this.count <= 0;
    }

    public int func_190916_E() {
        return this.count;
    }

    public boolean func_77984_f() {
        return this.func_77958_k() > 0;
    }

    public int func_77958_k() {
        return this.item.getMaxDamage(this);
    }

    public int func_77952_i() {
        return this.damage;
    }

    /**
     * Stored as given; Minecraft clamps negative damage to 0.
     */
    public void func_196085_b(int damage) {
        this.damage = damage;
    }

    public void func_77966_a(Enchantment enchantment, int level) {
        this.enchantments.put(enchantment, level);
    }

    /**
     * The game gives the translated name; the stand-in has no translations and gives the registry name.
     */
    public ITextComponent func_200301_q() {
        return new StringTextComponent(this.item.getRegistryName().toString());
    }
}
