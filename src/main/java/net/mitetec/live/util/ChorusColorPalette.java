/*
 * Blends linearly between two ARGB colors over a fixed number of steps. Each color is split into
 * alpha, red, green and blue once at construction, and every interpolate call mixes the four
 * channels separately.
 */
package net.mitetec.live.util;

import android.graphics.Color;

public class ChorusColorPalette {

    private int[] startChannels;
    private int[] endChannels;

    private int steps;

    public ChorusColorPalette(int startColor, int endColor, int steps) {
        this.steps = steps;
        this.startChannels = toChannels(startColor);
        this.endChannels = toChannels(endColor);
    }

    private int[] toChannels(int color) {
        return new int[]{
                Color.alpha(color),
                Color.red(color),
                Color.green(color),
                Color.blue(color)
        };
    }

    public int interpolate(int currentStep) {
        int[] channels = new int[4];

        for (int i = 0; i < endChannels.length; i++) {
            // Each channel moves (end - start) / steps per step, computed in double and then
            // truncated toward zero. Going from red 0 to 255 over 4 steps, step 1 gives 63.75,
            // stored as 63. Step 0 returns the start color, and step equal to steps returns the
            // end color.
            channels[i] = (int) (startChannels[i] + 1. * (endChannels[i] - startChannels[i]) / steps * currentStep);
        }

        return Color.argb(
                channels[0],
                channels[1],
                channels[2],
                channels[3]
        );
    }

    public int getSteps() {
        return steps;
    }
}
