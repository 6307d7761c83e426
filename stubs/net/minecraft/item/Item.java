// Stand-in for Minecraft 1.6.4's item table (host), not the game's code: a few vanilla items only.
package net.minecraft.item;

public class Item {

    /** The id table: an item sits at its id, and empty slots are null. */
    public static final Item[] field_77698_e = new Item[32000];

    static {
        new Item(1, "Stone");
        new Item(264, "Diamond");
        new Item(265, "Iron Ingot");
        new Item(266, "Gold Ingot");
        new Item(388, "Emerald");
    }

    final String name;

    Item(int id, String name) {
        this.name = name;
        field_77698_e[id] = this;
    }
}
