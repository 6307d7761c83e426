// Stand-in for Forge Mod Loader's tick types (host), not the loader's code.
package cpw.mods.fml.common;

public enum TickType {
    CLIENT
}
