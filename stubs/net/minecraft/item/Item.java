// Stand-in for Minecraft's Item, with Forge's registry name; only what the mod calls.
package net.minecraft.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoadingContext;

public class Item {
    private ResourceLocation registryName;

    public Item(Item.Properties properties) {
    }

    /**
     * A name without a namespace takes the id of the mod that is loading, as in Forge.
     */
    public Item setRegistryName(String name) {
        this.registryName = new ResourceLocation(name.contains(":") ? name : ModLoadingContext.get().activeNamespace + ":" + name);
        return this;
    }

    public ResourceLocation getRegistryName() {
        return this.registryName;
    }

    /**
     * Always 0 here; Minecraft returns the max damage set through Item.Properties.
     */
    public int getMaxDamage(ItemStack stack) {
        return 0;
    }

    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag advanced) {
    }

    public boolean func_77636_d(ItemStack stack) {
        return false;
    }

    public static class Properties {
        public Item.Properties func_200916_a(ItemGroup group) {
            return this;
        }

        public Item.Properties func_200917_a(int maxStackSize) {
            return this;
        }
    }
}
