// Stand-in for Minecraft 1.6.4's client start (host), not the game's code: input lines, no window.
package net.minecraft.client.main;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.network.packet.Packet250CustomPayload;

public class Main {

    /** Starts the client with the mod classes named, then plays the actions read from standard input. */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        start(args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.trim().isEmpty()) run(line);
        }
    }

    /** A new client with no world and no screen, and the named mods loaded on the client side. */
    public static void start(String... modClasses) throws Exception {
        TickRegistry.handlers.clear();
        Loader.channels.clear();
        KeyBinding.bindings.clear();
        new Minecraft();
        for (String modClass : modClasses) Loader.load(Class.forName(modClass), Side.CLIENT);
    }

    /** One action of the server or the player, then one client tick; prints the open screen. */
    public static void run(String line) throws IOException {
        String[] a = line.trim().split("\\s+");
        Minecraft mc = Minecraft.func_71410_x();
        GuiScreen screen = mc.field_71462_r;
        switch (a[0]) {
            case "packet":
                String text = new String(Files.readAllBytes(Paths.get(a[3])), StandardCharsets.UTF_8);
                send(a[1], payload(a[2], text));
                break;
            case "join":
                mc.field_71441_e = new WorldClient();
                break;
            case "key":
                int key = Integer.parseInt(a[1]);
                if (screen != null) screen.func_73869_a('\0', key);
                else KeyBinding.press(key);
                break;
            case "draw":
                if (screen != null) screen.func_73863_a(Integer.parseInt(a[1]), Integer.parseInt(a[2]), 0);
                break;
            case "click":
                if (screen != null) screen.func_73864_a(Integer.parseInt(a[1]), Integer.parseInt(a[2]), 0);
                break;
            default:
                System.out.println("unknown action: " + line);
        }
        TickRegistry.clientTick();
        System.out.println("screen: " + (mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getSimpleName()));
    }

    /** What the server writes: a byte 0, then the class name and the text, each as UTF. */
    public static byte[] payload(String className, String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(0);
        out.writeUTF(className);
        out.writeUTF(text);
        return bytes.toByteArray();
    }

    /** The server's packet on a channel reaches the handler registered there, if any. */
    public static void send(String channel, byte[] data) {
        IPacketHandler handler = Loader.channels.get(channel);
        if (handler != null) handler.onPacketData(null, new Packet250CustomPayload(data), null);
    }
}
