// Stand-in, not NeoForge's real class.
package net.neoforged.neoforge.client.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.neoforged.bus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
    private final List<KeyMapping> registered = new ArrayList<>();

    public List<KeyMapping> getRegistered() { return registered; }

    public void register(KeyMapping mapping) {
        registered.add(mapping);
        KeyMapping.ALL.add(mapping);
    }
}
