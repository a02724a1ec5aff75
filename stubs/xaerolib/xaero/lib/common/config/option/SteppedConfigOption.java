// Replacement, not Xaero's Lib's real class.
package xaero.lib.common.config.option;

public class SteppedConfigOption extends ConfigOption<Double> {

    private final double minValue;
    private final double maxValue;
    private final double step;

    private SteppedConfigOption(Builder builder) {
        super(builder, Double::valueOf);
        this.minValue = builder.minValue;
        this.maxValue = builder.maxValue;
        this.step = builder.step;
    }

    public double getMinValue() {
        return minValue;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public double getStep() {
        return step;
    }

    @Override
    public boolean isValid(Double value) {
        return super.isValid(value) && value >= minValue && value <= maxValue;
    }

    public static class Builder extends ConfigOption.Builder<Double, Builder, SteppedConfigOption> {

        private double minValue;
        private double maxValue;
        private double step;

        public static Builder begin() {
            return new Builder();
        }

        public Builder setMinValue(double minValue) {
            this.minValue = minValue;
            return this;
        }

        public Builder setMaxValue(double maxValue) {
            this.maxValue = maxValue;
            return this;
        }

        public Builder setStep(double step) {
            this.step = step;
            return this;
        }

        @Override
        protected SteppedConfigOption create() {
            return new SteppedConfigOption(this);
        }

    }

}
