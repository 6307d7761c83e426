// Stand-in for Minecraft 1.6.4's key binding (host), not the game's code.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {

    /** Every binding made, where key presses reach them. */
    public static final List<KeyBinding> bindings = new ArrayList<>();

    public final int key;
    private int presses;

    public KeyBinding(String description, int key) {
        this.key = key;
        bindings.add(this);
    }

    public static void press(int key) {
        for (KeyBinding binding : bindings) {
            if (binding.key == key) binding.presses++;
        }
    }

    /** True once per press. */
    public boolean func_74509_c() {
        if (presses == 0) return false;
        presses--;
        return true;
    }
}
