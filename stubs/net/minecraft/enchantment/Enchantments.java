// Stand-in for Minecraft's Enchantments: the ones the mod and its tests name.
package net.minecraft.enchantment;

public class Enchantments {
    public static final Enchantment field_185305_q = new Enchantment(); // Efficiency
    public static final Enchantment field_185306_r = new Enchantment(); // Silk Touch
    public static final Enchantment field_185307_s = new Enchantment(); // Unbreaking
    public static final Enchantment field_185308_t = new Enchantment(); // Fortune
    public static final Enchantment field_151370_z = new Enchantment(); // Luck of the Sea
}
