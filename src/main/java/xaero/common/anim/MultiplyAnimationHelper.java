package xaero.common.anim;

public class MultiplyAnimationHelper {

    private static final long STEP_NANOS = 1000000000L / 60;
    private static long lastFrameNanos;
    private static double frameSteps;

    public static double animate(double value, double factor) {
        long now = System.nanoTime();
        long passed = now - lastFrameNanos;
        // calls less than 2 ms apart belong to the same frame and get the same steps; a long pause counts as one step
        if(lastFrameNanos == 0 || passed >= 2000000L) {
            frameSteps = lastFrameNanos == 0 || passed > 1000000000L ? 1 : (double) passed / STEP_NANOS;
            lastFrameNanos = now;
        }
        return value * Math.pow(factor, frameSteps);
    }

}
