// Replacement, not Xaero's Lib's real class.
package xaero.lib.common.config.option;

public class RangeConfigOption extends ConfigOption<Integer> {

    private final int minIndex;
    private final int maxIndex;

    private RangeConfigOption(Builder builder) {
        super(builder, Integer::valueOf);
        this.minIndex = builder.minIndex;
        this.maxIndex = builder.maxIndex;
    }

    public int getMinIndex() {
        return minIndex;
    }

    public int getMaxIndex() {
        return maxIndex;
    }

    @Override
    public boolean isValid(Integer value) {
        return super.isValid(value) && value >= minIndex && value <= maxIndex;
    }

    public static class Builder extends ConfigOption.Builder<Integer, Builder, RangeConfigOption> {

        private int minIndex;
        private int maxIndex;

        public static Builder begin() {
            return new Builder();
        }

        public Builder setMinIndex(int minIndex) {
            this.minIndex = minIndex;
            return this;
        }

        public Builder setMaxIndex(int maxIndex) {
            this.maxIndex = maxIndex;
            return this;
        }

        @Override
        protected RangeConfigOption create() {
            return new RangeConfigOption(this);
        }

    }

}
