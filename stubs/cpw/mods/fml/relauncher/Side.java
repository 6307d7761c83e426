// Stand-in for Forge Mod Loader's game side (host), not the loader's code.
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
