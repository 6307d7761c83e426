// Stand-in for Minecraft 1.6.4's texture manager (host), not the game's code.
package net.minecraft.client.renderer.texture;

public class TextureManager {
}
