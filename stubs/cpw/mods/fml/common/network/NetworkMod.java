// Stand-in for Forge Mod Loader's network annotation (host), not the loader's code.
package cpw.mods.fml.common.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NetworkMod {
    String[] channels();
    Class<? extends IPacketHandler> packetHandler();
}
