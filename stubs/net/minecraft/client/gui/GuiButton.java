// Stand-in for Minecraft 1.6.4's button (host), not the game's code: prints its label when drawn.
package net.minecraft.client.gui;

public class GuiButton extends Gui {
    public int field_73741_f;
    public String field_73744_e;
    public boolean field_73742_g = true;
    private final int x, y, width, height;

    public GuiButton(int id, int x, int y, int width, int height, String label) {
        this.field_73741_f = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.field_73744_e = label;
    }

    void draw() {
        System.out.println("button \"" + FontRenderer.plain(field_73744_e) + "\" at " + x + "," + y
            + (field_73742_g ? "" : " disabled"));
    }

    /**
     * Checks bounds only, unlike Minecraft's mousePressed, which also requires the button to be
     * enabled and visible.
     */
    boolean isUnder(int mouseX, int mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}
