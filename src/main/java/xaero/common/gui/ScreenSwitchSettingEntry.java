/*
 * Settings entry that renders as a button opening another screen. On click the factory receives
 * the current screen as parent and, when passEscape is true, the escape screen found by
 * ScreenBase.tryToGetEscape, otherwise the current screen again. A null result from the factory
 * leaves the current screen open.
 */
package xaero.common.gui;

import java.util.function.BiFunction;
import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import xaero.lib.client.gui.ISettingEntry;
import xaero.lib.client.gui.ScreenBase;
import xaero.lib.client.gui.widget.Tooltip;

public class ScreenSwitchSettingEntry implements ISettingEntry {

    private final String key;
    private final BiFunction<Screen, Screen, Screen> screenFactory;
    private final Tooltip tooltip;
    /**
     * The supplier lets the active state be computed when the widget is built; the boolean
     * constructors wrap a fixed value.
     */
    private final BooleanSupplier active;
    private final boolean passEscape;

    private ScreenSwitchSettingEntry(String key, BiFunction<Screen, Screen, Screen> screenFactory, Tooltip tooltip, BooleanSupplier active, boolean passEscape) {
        this.key = key;
        this.screenFactory = screenFactory;
        this.tooltip = tooltip;
        this.active = active;
        this.passEscape = passEscape;
    }

    public ScreenSwitchSettingEntry(String key, BiFunction<Screen, Screen, Screen> screenFactory, Tooltip tooltip, BooleanSupplier active) {
        // Constructors without passEscape default it to true.
        this(key, screenFactory, tooltip, active, true);
    }

    public ScreenSwitchSettingEntry(String key, BiFunction<Screen, Screen, Screen> screenFactory, Tooltip tooltip, boolean active, boolean passEscape) {
        this(key, screenFactory, tooltip, () -> active, passEscape);
    }

    public ScreenSwitchSettingEntry(String key, BiFunction<Screen, Screen, Screen> screenFactory, Tooltip tooltip, boolean active) {
        this(key, screenFactory, tooltip, () -> active, true);
    }

    @Override
    public AbstractWidget createWidget(int x, int y, int w, Screen screen) {
        Button button = Button.builder(Component.translatable(key), b -> {
            Screen next = screenFactory.apply(screen, passEscape ? ScreenBase.tryToGetEscape(screen) : screen);
            if(next != null)
                Minecraft.getInstance().setScreen(next);
        }).bounds(x, y, w, 20).build();
        // Read once at creation; a changed condition shows only when createWidget runs again.
        button.active = active.getAsBoolean();
        return button;
    }

    @Override
    public Tooltip getTooltip() {
        return tooltip;
    }

}
