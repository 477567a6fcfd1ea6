/*
 * Creates configured but unstarted ObjectAnimators for gift views: a horizontal slide and a fade.
 */
package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

public class GiftAnimationUtil {

    /**
     * Animates translationX, which is an offset from the view's layout position, from startX to
     * endX.
     */
    public static ObjectAnimator createFlyFromLtoR(View view, float startX, float endX, int duration, TimeInterpolator timeInterpolator) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", startX, endX);
        animator.setInterpolator(timeInterpolator);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Fades alpha from 1 to 0 over 500ms despite the name. repeat is the number of extra plays,
     * and each play starts again from fully opaque.
     */
    public static ObjectAnimator scaleGiftNum(View view,int repeat){
        ObjectAnimator objectAnimator=ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("alpha",1,0)).setDuration(500);

        if (repeat!=0){
            objectAnimator.setRepeatCount(repeat);
        }
        return objectAnimator;
    }

}
