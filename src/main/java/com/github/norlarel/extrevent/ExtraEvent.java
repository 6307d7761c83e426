/*
 * Entry point that the loader instantiates. The loader sets proxy to the proxy class for its side
 * and registers PacketHandler on the mod's channel. The pre-init and init handlers then hand each
 * event to that proxy, so all side-specific setup lives in the proxy.
 */
package com.github.norlarel.extrevent;

import com.github.norlarel.extrevent.common.CommonProxy;
import com.github.norlarel.extrevent.packet.PacketHandler;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;

@Mod(modid = "extraevent", name = "ExtraEvent", version = "1.0")
@NetworkMod(channels = { PacketHandler.CHANNEL }, packetHandler = PacketHandler.class)
public class ExtraEvent {

    @SidedProxy(clientSide = "com.github.norlarel.extrevent.client.ClientProxy",
                serverSide = "com.github.norlarel.extrevent.common.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {
        proxy.preInit(e);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
        proxy.init(e);
    }
}
