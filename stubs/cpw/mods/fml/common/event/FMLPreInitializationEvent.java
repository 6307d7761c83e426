// Stand-in for Forge Mod Loader's pre-init event (host), not the loader's code.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
