/*
 * Defines the ordinary bait item, registered as worm in the mod's tab, which reports finite bait
 * through IIsBait and shows a tooltip that expands while shift is held.
 */
package mods.waterstrainer.item;

import java.util.List;

import javax.annotation.Nullable;

import mods.waterstrainer.WaterStrainer;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class ItemWorm extends Item implements IIsBait {
    public ItemWorm() {
        // Unlike ItemSuperWorm, this makes no func_200917_a(1) call, so the default Properties
        // value for that setting is kept.
        super(new Item.Properties().func_200916_a(WaterStrainer.tabWaterStrainer));
        this.setRegistryName("worm");
    }

    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag advanced) {
        // With shift held the tooltip explains where worms are found and how to use them;
        // otherwise a short line plus a hint to press shift is shown.
        boolean shiftPressed = Screen.hasShiftDown();
        if (shiftPressed) {
            tooltip.add(new StringTextComponent("Can be used as Bait in a Fisherman's Strainer."));
            tooltip.add(new StringTextComponent("Found by digging Dirt with a Garden Trowel."));
            tooltip.add(new StringTextComponent("Use a Bait Pot to increase the efficiency."));
        } else {
            tooltip.add(new StringTextComponent("Can be used as Bait."));
            tooltip.add(new StringTextComponent("§7Press §6shift §7for more info."));
        }

    }

    public boolean infiniteBait() {
        // Returning false marks each worm as bait that gets used up.
        return false;
    }
}
