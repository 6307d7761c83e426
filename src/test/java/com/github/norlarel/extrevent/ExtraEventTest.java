/*
 * Tests the mod end to end by loading it into the scripted client in
 * net.minecraft.client.main.Main and reading what that client prints. Main.start clears the key,
 * tick and channel registries and makes a new Minecraft, so every test begins with it. open then
 * delivers the event list, joins a world and presses I, which is the order the key handling needs.
 * Each input line is followed by one client tick and a screen line in the output.
 */
package com.github.norlarel.extrevent;

import static org.junit.Assert.*;

import com.github.norlarel.extrevent.client.ClientProxy;
import com.github.norlarel.extrevent.common.CommonProxy;
import com.github.norlarel.extrevent.packet.EventData;
import com.github.norlarel.extrevent.packet.PacketHandler;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;
import net.minecraft.client.settings.KeyBinding;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

/** Loads ExtraEvent through the stand-in client and drives it with the client's input lines. */
public class ExtraEventTest {

    /** Sends a PacketEventList payload; single quotes stand for double quotes in the JSON. */
    public static void send(String className, String json) throws Exception {
        // Every single quote becomes a double quote, so JSON written here cannot hold an
        // apostrophe inside a value.
        Main.send(PacketHandler.CHANNEL, Main.payload(className, json.replace('\'', '"')));
    }

    /** Runs the input lines and returns what the client printed. */
    public static String run(String... lines) throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush is on and UTF-8 is used at both ends, so the Cyrillic and symbol text the
        // screen prints compares exactly.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            for (String line : lines) Main.run(line);
        } finally {
            // Restored in finally so that an action that throws does not leave later output
            // captured.
            System.setOut(old);
        }
        return out.toString("UTF-8");
    }

    /** A new client with the mod, in a world, the events received, and I pressed. */
    public static String open(String eventsJson, String... lines) throws Exception {
        Main.start(ExtraEvent.class.getName());
        send(PacketHandler.CLASS_EVENT_LIST, eventsJson);
        // The result includes the screen lines from join and the key press, so callers match with
        // endsWith or contains.
        return run("join", "key 23") + run(lines);
    }

    @Test
    public void loadsProxyKeyTickAndChannelPerSide() throws Exception {
        Main.start(ExtraEvent.class.getName());
        assertTrue(ExtraEvent.proxy instanceof ClientProxy);
        assertEquals(Keyboard.KEY_I, KeyBinding.bindings.get(0).key);
        assertEquals(1, TickRegistry.handlers.get(Side.CLIENT).size());
        assertTrue(Loader.channels.get("ExtraEvent") instanceof PacketHandler);

        Main.start();
        Loader.load(ExtraEvent.class, Side.SERVER);
        // Compares the class rather than using instanceof, because ClientProxy fits the
        // CommonProxy field and would pass instanceof too.
        assertEquals(CommonProxy.class, ExtraEvent.proxy.getClass());
        assertTrue(KeyBinding.bindings.isEmpty());
        assertTrue(TickRegistry.handlers.isEmpty());
    }

    @Test
    public void payloadReplacesListOnlyWhenWellFormed() throws Exception {
        Main.start(ExtraEvent.class.getName());
        send(PacketHandler.CLASS_EVENT_LIST, "[{'id':'a','rewardsPlace1':[{'itemId':264,'amount':2}],"
            + "'topScores':[{'playerName':'x','score':5}]},{}]");
        List<EventData> list = PacketHandler.eventList;
        assertEquals(2, list.size());
        assertEquals(264, list.get(0).rewardsPlace1.get(0).itemId);
        assertEquals(5, list.get(0).topScores.get(0).score);
        // The empty object still yields an entry, with its absent fields left null.
        assertNull(list.get(1).id);
        assertNull(list.get(1).rewardsPlace1);

        // Three payloads that must be ignored: another class name, cut-off JSON, and bytes one
        // short of the length that the text's UTF prefix declares.
        send("com.github.norlarel.extrevent.packet.PacketOther", "[]");
        send(PacketHandler.CLASS_EVENT_LIST, "[{'id':");
        byte[] data = Main.payload(PacketHandler.CLASS_EVENT_LIST, "[]");
        Main.send(PacketHandler.CHANNEL, Arrays.copyOf(data, data.length - 1));
        // assertSame shows that the earlier list object is kept, not rebuilt.
        assertSame(list, PacketHandler.eventList);

        send(PacketHandler.CLASS_EVENT_LIST, "null");
        // JSON null gives an empty list rather than a null field.
        assertTrue(PacketHandler.eventList.isEmpty());
    }

    @Test
    public void keyIOpensRewardsOnlyInWorldWithEventsAndNoScreen() throws Exception {
        assertTrue(open("[]").endsWith("screen: none\n"));

        Main.start(ExtraEvent.class.getName());
        send(PacketHandler.CLASS_EVENT_LIST, "[{'id':'a'}]");
        assertEquals("screen: none\n", run("key 23"));
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_71373_a(new GuiScreen());
        assertEquals("screen: GuiScreen\n", run("join"));
        // An open screen would take the key itself, so it is closed first.
        mc.func_71373_a(null);
        String out = run("key 23", "draw 0 0");
        assertTrue(out.startsWith("screen: GuiEventRewards\n"));
        assertTrue(out.contains("text \"a\" at"));
    }
}
