// Stand-in for Minecraft 1.6.4's plugin channel packet (host), not the game's code.
package net.minecraft.network.packet;

public class Packet250CustomPayload {
    public byte[] field_73629_c;

    public Packet250CustomPayload(byte[] data) {
        this.field_73629_c = data;
    }
}
