// Stand-in for Minecraft 1.6.4's game client (host), not the game's code: a 427x240 GUI, no window.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    private static Minecraft instance;

    public WorldClient field_71441_e;
    public GuiScreen field_71462_r;
    public TextureManager field_71446_o = new TextureManager();
    public FontRenderer field_71466_p = new FontRenderer();

    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** Opens a screen at the GUI size of an 854x480 window at scale 2; null closes it. */
    public void func_71373_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) screen.open(this, 427, 240);
    }
}
