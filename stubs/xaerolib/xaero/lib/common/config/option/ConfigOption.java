// Replacement, not Xaero's Lib's real class.
package xaero.lib.common.config.option;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.network.chat.Component;

public abstract class ConfigOption<T> {

    private final String id;
    private final T defaultValue;
    private final Component displayName;
    private final Component tooltip;
    private final Predicate<T> validator;
    private final BiFunction<ConfigOption<T>, T, Component> displayGetter;
    private final Function<String, T> parser;

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected ConfigOption(Builder<T, ?, ?> builder, Function<String, T> parser) {
        this.id = builder.id;
        this.defaultValue = builder.defaultValue;
        this.displayName = builder.displayName;
        this.tooltip = builder.tooltip;
        this.validator = builder.validator;
        this.displayGetter = (BiFunction) builder.displayGetter;
        this.parser = parser;
    }

    public String getId() {
        return id;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    public Component getDisplayName() {
        return displayName;
    }

    public Component getTooltip() {
        return tooltip;
    }

    public boolean isValid(T value) {
        return value != null && (validator == null || validator.test(value));
    }

    public Component getDisplay(T value) {
        if(displayGetter != null)
            return displayGetter.apply(this, value);
        if(value instanceof Boolean on)
            return Component.translatable(on ? "options.on" : "options.off");
        return Component.literal(String.valueOf(value));
    }

    // null when the text does not parse
    public T fromText(String text) {
        try {
            return parser.apply(text);
        } catch(NumberFormatException e) {
            return null;
        }
    }

    public static abstract class Builder<T, B extends Builder<T, B, O>, O extends ConfigOption<T>> {

        protected String id;
        protected T defaultValue;
        protected Component displayName;
        protected Component tooltip;
        protected Predicate<T> validator;
        protected BiFunction<O, T, Component> displayGetter;

        @SuppressWarnings("unchecked")
        protected B self() {
            return (B) this;
        }

        public B setId(String id) {
            this.id = id;
            return self();
        }

        public B setDefaultValue(T defaultValue) {
            this.defaultValue = defaultValue;
            return self();
        }

        public B setDisplayName(Component displayName) {
            this.displayName = displayName;
            return self();
        }

        public B setTooltip(Component tooltip) {
            this.tooltip = tooltip;
            return self();
        }

        public B setValidator(Predicate<T> validator) {
            this.validator = validator;
            return self();
        }

        public B setDisplayGetter(BiFunction<O, T, Component> displayGetter) {
            this.displayGetter = displayGetter;
            return self();
        }

        public O build(List<ConfigOption<?>> allList) {
            O option = create();
            allList.add(option);
            return option;
        }

        protected abstract O create();

    }

}
