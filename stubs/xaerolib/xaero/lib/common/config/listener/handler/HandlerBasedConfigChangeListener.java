// Replacement, not Xaero's Lib's real class.
package xaero.lib.common.config.listener.handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import xaero.lib.common.config.option.ConfigOption;

public class HandlerBasedConfigChangeListener {

    private final Map<ConfigOption<?>, List<Consumer<?>>> handlers = new HashMap<>();

    public <T> void register(ConfigOption<T> option, Consumer<T> handler) {
        handlers.computeIfAbsent(option, o -> new ArrayList<>()).add(handler);
    }

    @SuppressWarnings("unchecked")
    public <T> void onChange(ConfigOption<T> option, T value) {
        for(Consumer<?> handler : handlers.getOrDefault(option, List.of()))
            ((Consumer<T>) handler).accept(value);
    }

}
