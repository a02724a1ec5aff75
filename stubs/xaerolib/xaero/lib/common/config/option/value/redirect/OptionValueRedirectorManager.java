// Replacement, not Xaero's Lib's real class.
package xaero.lib.common.config.option.value.redirect;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import xaero.lib.client.gui.widget.Tooltip;
import xaero.lib.common.config.channel.ConfigChannel;
import xaero.lib.common.config.option.ConfigOption;

public class OptionValueRedirectorManager {

    private final Map<ConfigOption<?>, Redirect<?>> redirects = new HashMap<>();

    public <T> void register(ConfigOption<T> option, Supplier<T> value, Predicate<ConfigChannel> condition) {
        put(option, new Redirect<>(value, condition, null));
    }

    protected <T> void put(ConfigOption<T> option, Redirect<T> redirect) {
        redirects.put(option, redirect);
    }

    @SuppressWarnings("unchecked")
    public <T> Redirect<T> getActive(ConfigOption<T> option, ConfigChannel channel) {
        Redirect<T> redirect = (Redirect<T>) redirects.get(option);
        return redirect != null && redirect.condition().test(channel) ? redirect : null;
    }

    public record Redirect<T>(Supplier<T> value, Predicate<ConfigChannel> condition, Supplier<Tooltip> tooltip) {
    }

}
