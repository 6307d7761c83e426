// Stand-in for Minecraft 1.6.4's item stack (host), not the game's code.
package net.minecraft.item;

public class ItemStack {
    private final Item item;
    public final int size;

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.size = size;
    }

    public String func_82833_r() {
        return item.name;
    }
}
