// Replacement, not Xaero's Lib's real class.
package xaero.lib.client.config.option.ui.type;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.UnaryOperator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;

import xaero.lib.common.config.option.ConfigOption;
import xaero.lib.common.config.option.RangeConfigOption;
import xaero.lib.common.config.option.SteppedConfigOption;

public class BuiltInConfigOptionUITypes {

    public static final ConfigOptionUIType<Boolean> TOGGLE = (x, y, w, o, v, setter) -> cycleButton(x, y, w, o, v, setter, b -> !b);
    public static final ConfigOptionUIType<Integer> INT_INDEXED_BUTTON = (x, y, w, o, v, setter) -> {
        RangeConfigOption range = (RangeConfigOption) o;
        return cycleButton(x, y, w, o, v, setter, i -> i >= range.getMaxIndex() ? range.getMinIndex() : i + 1);
    };
    public static final ConfigOptionUIType<Integer> INT_INDEXED_SLIDER = (x, y, w, o, v, setter) -> {
        RangeConfigOption range = (RangeConfigOption) o;
        return slider(x, y, w, o, v, range.getMaxIndex() - range.getMinIndex(), v - range.getMinIndex(), i -> range.getMinIndex() + i, setter);
    };
    public static final ConfigOptionUIType<Double> DOUBLE_INDEXED_SLIDER = (x, y, w, o, v, setter) -> {
        SteppedConfigOption stepped = (SteppedConfigOption) o;
        double min = stepped.getMinValue();
        double step = stepped.getStep();
        return slider(x, y, w, o, v, (int) Math.round((stepped.getMaxValue() - min) / step), (int) Math.round((v - min) / step), i -> min + i * step, setter);
    };
    public static final ConfigOptionUIType<String> TEXT = (x, y, w, o, v, setter) -> {
        EditBox box = new EditBox(Minecraft.getInstance().font, x, y, w, 20, o.getDisplayName());
        box.setValue(v);
        box.setResponder(setter);
        return box;
    };

    private static <T> Component label(ConfigOption<T> option, T value) {
        return option.getDisplayName().copy().append(Component.literal(": ")).append(option.getDisplay(value));
    }

    private static <T> AbstractWidget cycleButton(int x, int y, int w, ConfigOption<T> option, T value, Consumer<T> setter, UnaryOperator<T> next) {
        AtomicReference<T> current = new AtomicReference<>(value);
        return Button.builder(label(option, value), b -> {
            T newValue = current.updateAndGet(next);
            setter.accept(newValue);
            b.setMessage(label(option, newValue));
        }).bounds(x, y, w, 20).build();
    }

    // a slider over the indices 0..steps of an option's values
    private static <T> AbstractWidget slider(int x, int y, int w, ConfigOption<T> option, T value, int steps, int index, IntFunction<T> valueAt, Consumer<T> setter) {
        return new AbstractSliderButton(x, y, w, 20, label(option, value), (double) index / steps) {

            @Override
            protected void updateMessage() {
                setMessage(label(option, valueAt.apply((int) Math.round(this.value * steps))));
            }

            @Override
            protected void applyValue() {
                setter.accept(valueAt.apply((int) Math.round(this.value * steps)));
            }

        };
    }

}
