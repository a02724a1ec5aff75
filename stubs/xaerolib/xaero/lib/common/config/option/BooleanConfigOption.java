// Replacement, not Xaero's Lib's real class.
package xaero.lib.common.config.option;

public class BooleanConfigOption extends ConfigOption<Boolean> {

    private BooleanConfigOption(Builder builder) {
        super(builder, text -> text.equals("true") ? Boolean.TRUE : text.equals("false") ? Boolean.FALSE : null);
    }

    public static class Builder extends ConfigOption.Builder<Boolean, Builder, BooleanConfigOption> {

        public static Builder begin() {
            return new Builder();
        }

        @Override
        protected BooleanConfigOption create() {
            return new BooleanConfigOption(this);
        }

    }

}
