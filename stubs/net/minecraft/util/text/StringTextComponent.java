// Stand-in for Minecraft's StringTextComponent: plain text, formatting codes left in.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
    private final String text;

    public StringTextComponent(String text) {
        this.text = text;
    }

    public String func_150254_d() {
        return this.text;
    }
}
