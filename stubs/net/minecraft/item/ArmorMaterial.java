// Stand-in for Minecraft's ArmorMaterial: iron alone, with the game's enchantability.
package net.minecraft.item;

public enum ArmorMaterial {
    IRON(9);

    private final int enchantability;

    private ArmorMaterial(int enchantability) {
        this.enchantability = enchantability;
    }

    public int func_200900_a() {
        return this.enchantability;
    }
}
