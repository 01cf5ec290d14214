/*
 * Eases out using (t-1)^5+1, so 0 maps to 0 and 1 maps to 1, and the curve slows near the end.
 */
package net.brivevia.sctlib.views;

import android.view.animation.Interpolator;

class SCTSmoothInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        t -= 1.0f;
        return t * t * t * t * t + 1;
    }
}
