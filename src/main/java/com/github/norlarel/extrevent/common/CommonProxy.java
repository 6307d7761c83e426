/*
 * Base proxy whose two lifecycle hooks do nothing; ClientProxy overrides both with client-only
 * setup.
 */
package com.github.norlarel.extrevent.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

public class CommonProxy {
    public void preInit(FMLPreInitializationEvent e) {}
    public void init(FMLInitializationEvent e) {}
}
