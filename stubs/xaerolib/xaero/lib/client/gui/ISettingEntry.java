// Replacement, not Xaero's Lib's real class.
package xaero.lib.client.gui;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;

import xaero.lib.client.gui.widget.Tooltip;

public interface ISettingEntry {

    AbstractWidget createWidget(int x, int y, int w, Screen screen);

    default Tooltip getTooltip() {
        return null;
    }

}
