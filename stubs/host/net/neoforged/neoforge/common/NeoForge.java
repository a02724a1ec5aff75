// Stand-in, not NeoForge's real class.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public class NeoForge {
    // not final: Minecraft(Path) starts each game with a fresh bus
    public static IEventBus EVENT_BUS = BusBuilder.builder().build();
}
