// Example, not part of the mod: does Forge's part in the plainest way. It registers the vanilla
// items that the default loot tables name, loads the mod, fires its events and prints each of the
// mod's items with its tooltip as a player hovering over it sees it; with the argument "shift",
// as with shift held.
package example;

import java.util.ArrayList;
import java.util.List;

import mods.waterstrainer.WaterStrainer;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ForgeExample {
    public static void load() {
        for (String id : "stick bone sand clay_ball iron_nugget cod salmon bowl name_tag saddle".split(" ")) {
            ForgeRegistries.ITEMS.register(new Item(new Item.Properties()).setRegistryName(id));
        }

        ModLoadingContext.get().activeNamespace = WaterStrainer.class.getAnnotation(Mod.class).value();
        new WaterStrainer();
        WaterStrainer.registerItems(new RegistryEvent.Register<Item>());
        WaterStrainer.setup(new FMLCommonSetupEvent());
        ModLoadingContext.get().activeNamespace = "minecraft";
    }

    public static void main(String[] args) {
        Screen.shiftDown = args.length > 0 && args[0].equals("shift");
        load();

        for (Item item : ForgeRegistries.ITEMS) {
            if (item.getRegistryName().toString().startsWith("waterstrainer:")) {
                List<ITextComponent> tooltip = new ArrayList<>();
                item.func_77624_a(new ItemStack(item, 1), null, tooltip, null);
                System.out.println(item.getRegistryName());
                for (ITextComponent line : tooltip) {
                    System.out.println("    " + line.func_150254_d());
                }
            }
        }
    }
}
