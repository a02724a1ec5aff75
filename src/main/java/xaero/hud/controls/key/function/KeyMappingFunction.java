package xaero.hud.controls.key.function;

public abstract class KeyMappingFunction {

    // true: the function sees its key released while a screen is open
    private final boolean releasedByScreen;

    protected KeyMappingFunction(boolean releasedByScreen) {
        this.releasedByScreen = releasedByScreen;
    }

    public boolean isReleasedByScreen() {
        return releasedByScreen;
    }

    public abstract void onPress();

    public abstract void onRelease();

}
