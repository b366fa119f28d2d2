// Stand-in for Forge's RegistryEvent: here only items are registered.
package net.minecraftforge.event;

import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent {
    public static class Register<T> {
        public IForgeRegistry getRegistry() {
            return ForgeRegistries.ITEMS;
        }
    }
}
