// Stand-in for Minecraft 1.6.4's network manager interface (host), not the game's code.
package net.minecraft.network;

public interface INetworkManager {
}
