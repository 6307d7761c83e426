/*
 * Reads a custom payload as a leading byte, a class-name string and a JSON string, and only when
 * the class name matches the event-list marker replaces the static eventList with the parsed list.
 * The whole reference is swapped, and volatile makes each new list visible to other threads.
 */
package com.github.norlarel.extrevent.packet;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet250CustomPayload;

/**
 * Handles incoming ExtraEvent JSON packets.
 *
 * JSON deserialization uses gson's {@link TypeToken} to deserialize
 * a List<EventData>.
 */
public class PacketHandler implements IPacketHandler {

    public static final String CHANNEL = "ExtraEvent";
    public static final String CLASS_EVENT_LIST = "com.github.norlarel.extrevent.packet.PacketEventList";

    private static final Gson GSON = new Gson();
    /**
     * The anonymous TypeToken subclass keeps the EventData element type despite erasure, so gson
     * builds EventData objects.
     */
    private static final Type EVENT_LIST_TYPE = new TypeToken<List<EventData>>(){}.getType();

    /** Latest event list received */
    public static volatile List<EventData> eventList = new ArrayList<>();

    @Override
    public void onPacketData(INetworkManager manager, Packet250CustomPayload packet, Player player) {
        try {
            DataInputStream dis = new DataInputStream(new ByteArrayInputStream(packet.field_73629_c));

            // packet id byte, ignored
            dis.readByte();

            // Each readUTF expects a two-byte length prefix, matching writeUTF on the sending
            // side.
            String className = dis.readUTF();
            String json = dis.readUTF();

            if (CLASS_EVENT_LIST.equals(className)) {
                List<EventData> received = GSON.fromJson(json, EVENT_LIST_TYPE);
                // gson yields null for empty JSON, so this keeps eventList non-null.
                eventList = received != null ? received : new ArrayList<>();
            }

        } catch (Exception e) {
            // A truncated stream or malformed JSON leaves the previous eventList unchanged.
            e.printStackTrace();
        }
    }
}
