package mods.waterstrainer.util;

public class WaterStrainerUtils {
    /**
     * Turns the colour tags #GREEN# and #RED# into Minecraft's formatting codes.
     */
    public static String ctext(String text) {
        // Every occurrence of each tag is replaced; other text passes unchanged.
        return text.replace("#GREEN#", "§a").replace("#RED#", "§c");
    }
}
