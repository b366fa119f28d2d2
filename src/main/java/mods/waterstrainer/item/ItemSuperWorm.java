/*
 * Defines a creative-only bait item, registered as super_worm in the mod's tab, that reports
 * infinite bait through IIsBait, shows a fixed two-line tooltip and always returns true from
 * func_77636_d.
 */
package mods.waterstrainer.item;

import java.util.List;

import javax.annotation.Nullable;

import mods.waterstrainer.WaterStrainer;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class ItemSuperWorm extends Item implements IIsBait {
    public ItemSuperWorm() {
        super(new Item.Properties().func_200916_a(WaterStrainer.tabWaterStrainer).func_200917_a(1));
        this.setRegistryName("super_worm");
    }

    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag advanced) {
        tooltip.add(new StringTextComponent("§5Creative only"));
        tooltip.add(new StringTextComponent("Infinite Bait."));
    }

    public boolean func_77636_d(ItemStack stack) {
        return true;
    }

    /**
     * Returning true marks this bait as never used up, unlike ItemWorm.
     */
    public boolean infiniteBait() {
        return true;
    }
}
