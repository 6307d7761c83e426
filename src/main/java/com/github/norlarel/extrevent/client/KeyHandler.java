/*
 * Client tick handler that opens GuiEventRewards over PacketHandler.eventList when
 * ClientProxy.keyRewards fires. It reads the static binding, so ClientProxy.preInit must have
 * created it before ticks run.
 */
package com.github.norlarel.extrevent.client;

import com.github.norlarel.extrevent.gui.GuiEventRewards;
import com.github.norlarel.extrevent.packet.PacketHandler;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

import net.minecraft.client.Minecraft;

public class KeyHandler implements ITickHandler {

    @Override
    public void tickStart(EnumSet<TickType> type, Object... data) {
        Minecraft mc = Minecraft.func_71410_x();
        // Skips the tick when mc or field_71441_e is null, or when field_71462_r is already set.
        if (mc == null || mc.field_71441_e == null || mc.field_71462_r != null) return;

        if (ClientProxy.keyRewards.func_74509_c()) {
            if (!PacketHandler.eventList.isEmpty()) {
                // The screen stores this same list object, not a copy, and nothing opens while the
                // list is empty.
                mc.func_71373_a(new GuiEventRewards(PacketHandler.eventList));
            }
        }
    }

    @Override public void tickEnd(EnumSet<TickType> type, Object... data) {}
    @Override public EnumSet<TickType> ticks() { return EnumSet.of(TickType.CLIENT); }
    @Override public String getLabel() { return "ExtraEvent KeyHandler"; }
}
