// Stand-in for Minecraft 1.6.4's item lighting helper (host renderer): draws nothing.
package net.minecraft.client.renderer;

public class RenderHelper {
    public static void func_74520_c() {}
    public static void func_74518_a() {}
}
