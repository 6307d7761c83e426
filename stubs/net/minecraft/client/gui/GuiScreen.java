// Stand-in for Minecraft 1.6.4's screen base (host), not the game's code.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    protected Minecraft field_73882_e;
    public int field_73880_f;
    public int field_73881_g;
    protected List<GuiButton> field_73887_h = new ArrayList<>();
    protected FontRenderer field_73886_k;

    /** Called when the client opens this screen. */
    public void open(Minecraft mc, int width, int height) {
        field_73882_e = mc;
        field_73886_k = mc.field_71466_p;
        field_73880_f = width;
        field_73881_g = height;
        field_73887_h.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {}

    public void func_73863_a(int mouseX, int mouseY, float partial) {
        for (GuiButton button : field_73887_h) button.draw();
    }

    public void func_73869_a(char c, int key) {}

    /** A mouse click on an enabled button reaches func_73875_a. */
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        for (GuiButton button : field_73887_h) {
            if (button.field_73742_g && button.isUnder(mouseX, mouseY)) func_73875_a(button);
        }
    }

    protected void func_73875_a(GuiButton button) {}

    public boolean func_73868_f() {
        return true;
    }
}
