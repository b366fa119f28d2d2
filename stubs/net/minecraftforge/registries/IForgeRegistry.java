// Stand-in for Forge's IForgeRegistry: a plain item registry by id, in registration order.
package net.minecraftforge.registries;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class IForgeRegistry implements Iterable<Item> {
    private final Map<String, Item> entries = new LinkedHashMap<>();

    public void register(Item item) {
        this.entries.put(item.getRegistryName().toString(), item);
    }

    public boolean containsKey(ResourceLocation id) {
        return this.entries.containsKey(id.toString());
    }

    /**
     * Null when unknown; Forge returns air.
     */
    public Item getValue(ResourceLocation id) {
        return this.entries.get(id.toString());
    }

    public Iterator<Item> iterator() {
        return this.entries.values().iterator();
    }
}
