// Replacement, not Xaero's Lib's real class.
package xaero.lib.common.config.option;

public class StringConfigOption extends ConfigOption<String> {

    private StringConfigOption(Builder builder) {
        super(builder, text -> text);
    }

    public static class Builder extends ConfigOption.Builder<String, Builder, StringConfigOption> {

        public static Builder begin() {
            return new Builder();
        }

        @Override
        protected StringConfigOption create() {
            return new StringConfigOption(this);
        }

    }

}
