// Stand-in, not Minecraft's real class.
package com.mojang.blaze3d.platform;

public class Window {
    private double guiScale = 1;

    public long getWindow() { return 1L; }
    /**
     * This stub gives a fixed 854x480; Minecraft's Window reports the real framebuffer size.
     */
    public int getWidth() { return 854; }
    public int getHeight() { return 480; }
    public double getGuiScale() { return guiScale; }
    public void setGuiScale(double guiScale) { this.guiScale = guiScale; }
    public int getGuiScaledWidth() { return (int) Math.ceil(getWidth() / guiScale); }
    public int getGuiScaledHeight() { return (int) Math.ceil(getHeight() / guiScale); }

    // 0 is "auto": the largest scale that keeps at least 320x240 gui pixels
    public int calculateScale(int guiScale, boolean forceUnicode) {
        int scale = 1;
        while(scale != guiScale && getWidth() / (scale + 1) >= 320 && getHeight() / (scale + 1) >= 240)
            scale++;
        if(forceUnicode && scale % 2 != 0)
            scale++;
        return scale;
    }
}
