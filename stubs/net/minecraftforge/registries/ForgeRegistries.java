// Stand-in for Forge's ForgeRegistries: the item registry alone.
package net.minecraftforge.registries;

public class ForgeRegistries {
    public static final IForgeRegistry ITEMS = new IForgeRegistry();
}
