// Stand-in for Forge Mod Loader's tick registry (host), not the loader's code.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public class TickRegistry {

    /** The tick handlers of each side, in the order they were registered. */
    public static final Map<Side, List<ITickHandler>> handlers = new EnumMap<>(Side.class);

    public static void registerTickHandler(ITickHandler handler, Side side) {
        handlers.computeIfAbsent(side, s -> new ArrayList<>()).add(handler);
    }

    /** One client tick: each client handler that asks for CLIENT ticks gets tickStart, then tickEnd. */
    public static void clientTick() {
        EnumSet<TickType> type = EnumSet.of(TickType.CLIENT);
        for (ITickHandler handler : handlers.getOrDefault(Side.CLIENT, new ArrayList<>())) {
            if (handler.ticks().contains(TickType.CLIENT)) {
                handler.tickStart(type);
                handler.tickEnd(type);
            }
        }
    }
}
