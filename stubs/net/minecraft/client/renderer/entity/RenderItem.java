// Stand-in for Minecraft 1.6.4's item renderer (host renderer): prints each drawn item.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

public class RenderItem {
    public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
        System.out.println("item \"" + stack.func_82833_r() + "\" x" + stack.size + " at " + x + "," + y);
    }

    public void func_77021_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {}
}
