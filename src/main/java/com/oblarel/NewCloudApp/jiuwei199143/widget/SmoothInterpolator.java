/*
 * Eases animations with the curve 3t² − 2t³, slow at both ends; t = 0.5 gives 0.5.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.view.animation.Interpolator;

public class SmoothInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        return t*t*(3-2*t);
    }
}
