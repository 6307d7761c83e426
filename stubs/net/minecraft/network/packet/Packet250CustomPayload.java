// Stand-in for Minecraft 1.6.4's plugin channel packet (host), not the game's code.
package net.minecraft.network.packet;

public class Packet250CustomPayload {
    public final String channel;
    public byte[] field_73629_c;

    public Packet250CustomPayload(String channel, byte[] data) {
        this.channel = channel;
        this.field_73629_c = data;
    }
}
