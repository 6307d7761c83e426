// Stand-in for Minecraft 1.6.4's client world (host), not the game's code.
package net.minecraft.client.multiplayer;

public class WorldClient {
}
