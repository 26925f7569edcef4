package com.kd.easybarrage;

import android.view.animation.Interpolator;

/**
 * Decelerates towards half time and accelerates for the rest, following a tangent curve
 */
public class DecelerateAccelerateInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        // Input 0 gives tan(-π/4)/2+0.5 = 0, 0.5 gives 0.5, 1 gives 1; the slope is lowest at
        // mid-time.
        return (float) Math.tan((2 * input - 1) / 4 * Math.PI) / 2 + 0.5f;
    }
}
