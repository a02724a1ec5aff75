// Replacement, not Xaero's Lib's real class.
package xaero.lib.client.config.option.ui.type;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;

import xaero.lib.common.config.option.ConfigOption;

public interface ConfigOptionUIType<T> {

    AbstractWidget createWidget(int x, int y, int w, ConfigOption<T> option, T value, Consumer<T> setter);

}
