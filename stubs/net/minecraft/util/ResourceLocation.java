// Stand-in for Minecraft's ResourceLocation: a namespaced id, "minecraft" when none is given.
package net.minecraft.util;

public class ResourceLocation {
    private final String id;

    /**
     * No character check here; Minecraft throws on invalid characters.
     */
    public ResourceLocation(String id) {
        this.id = id.contains(":") ? id : "minecraft:" + id;
    }

    public String toString() {
        return this.id;
    }
}
