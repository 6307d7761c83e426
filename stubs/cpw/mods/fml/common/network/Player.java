// Stand-in for Forge Mod Loader's player marker (host), not the loader's code.
package cpw.mods.fml.common.network;

public interface Player {
}
