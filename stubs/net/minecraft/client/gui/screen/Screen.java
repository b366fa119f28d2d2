// Stand-in for Minecraft's Screen: the shift key's state is set by a run or a test.
package net.minecraft.client.gui.screen;

public class Screen {
    public static boolean shiftDown = false;

    public static boolean hasShiftDown() {
        return shiftDown;
    }
}
