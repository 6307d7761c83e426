// Stand-in for Minecraft 1.6.4's font renderer (host renderer): 6px a character, prints each string.
package net.minecraft.client.gui;

public class FontRenderer {
    public int field_78288_b = 9;

    /** The text without its § formatting codes, which take no width. */
    static String plain(String text) {
        return text.replaceAll("\u00A7.", "");
    }

    public int func_78256_a(String text) {
        return plain(text).length() * 6;
    }

    public void func_78261_a(String text, int x, int y, int color) {
        System.out.println("text \"" + plain(text) + "\" at " + x + "," + y);
    }
}
