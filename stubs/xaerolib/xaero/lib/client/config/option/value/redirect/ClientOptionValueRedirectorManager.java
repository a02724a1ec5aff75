// Replacement, not Xaero's Lib's real class.
package xaero.lib.client.config.option.value.redirect;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.client.gui.screens.Screen;

import xaero.lib.client.gui.widget.Tooltip;
import xaero.lib.common.config.channel.ConfigChannel;
import xaero.lib.common.config.option.ConfigOption;
import xaero.lib.common.config.option.value.redirect.OptionValueRedirectorManager;

public class ClientOptionValueRedirectorManager extends OptionValueRedirectorManager {

    // screenRedirect and onSet are accepted for the callers' sake; this replacement has no feature for them
    public <T> void register(ConfigOption<T> option, Supplier<T> value, Predicate<ConfigChannel> condition,
            Function<Screen, Screen> screenRedirect, Consumer<T> onSet, Supplier<Tooltip> tooltip) {
        put(option, new Redirect<>(value, condition, tooltip));
    }

}
