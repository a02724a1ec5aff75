// Stand-in, not Minecraft's real class.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public class PoseStack {
    // the gui draws in 2D: each pose is a translation x, y
    private final Deque<float[]> poses = new ArrayDeque<>(List.of(new float[2]));

    public void pushPose() { poses.push(poses.peek().clone()); }
    public void popPose() { poses.pop(); }

    /**
     * Drops z, unlike Minecraft, which also translates z.
     */
    public void translate(float x, float y, float z) {
        poses.peek()[0] += x;
        poses.peek()[1] += y;
    }

    public int x(float x) { return Math.round(poses.peek()[0] + x); }
    public int y(float y) { return Math.round(poses.peek()[1] + y); }
}
