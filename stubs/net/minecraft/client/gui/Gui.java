// Stand-in for Minecraft 1.6.4's GUI base (host renderer): rectangles and lines draw nothing.
package net.minecraft.client.gui;

public class Gui {
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {}
    protected void func_73733_a(int left, int top, int right, int bottom, int colorTop, int colorBottom) {}
    protected void func_73730_a(int left, int right, int y, int color) {}
    protected void func_73728_b(int x, int top, int bottom, int color) {}
}
