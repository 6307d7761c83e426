package com.github.norlarel.extrevent.client;

import com.github.norlarel.extrevent.common.CommonProxy;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

public class ClientProxy extends CommonProxy {

    /**
     * Static so KeyHandler can reach it; it stays null until preInit runs, which FML does before
     * init registers the handler.
     */
    public static KeyBinding keyRewards;

    @Override
    public void preInit(FMLPreInitializationEvent e) {
        keyRewards = new KeyBinding("Награды события", Keyboard.KEY_I);
    }

    @Override
    public void init(FMLInitializationEvent e) {
        TickRegistry.registerTickHandler(new KeyHandler(), Side.CLIENT);
    }
}
