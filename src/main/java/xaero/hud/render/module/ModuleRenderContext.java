/*
 * Carries a module's drawing area, the screen size and the flip flags to a renderer in public
 * mutable fields.
 */
package xaero.hud.render.module;

public class ModuleRenderContext {

    /**
     * The minimap renderer fills from (x, y) to (x + w, y + h), so x and y are the top-left
     * corner.
     */
    public int x;
    public int y;
    public int w;
    public int h;
    public int screenWidth;
    public int screenHeight;
    public boolean flippedHorizontally;
    public boolean flippedVertically;

    public ModuleRenderContext(int x, int y, int w, int h, int screenWidth, int screenHeight, boolean flippedHorizontally, boolean flippedVertically) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.flippedHorizontally = flippedHorizontally;
        this.flippedVertically = flippedVertically;
    }

}
