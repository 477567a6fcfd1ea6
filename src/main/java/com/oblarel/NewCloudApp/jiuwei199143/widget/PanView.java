/*
 * A wheel image split into panNum equal sectors. startRotate spins it at constant speed, and on
 * the fifth repeat it swaps in a short decelerating turn that stops at the chosen sector's centre.
 * repeatCount and targetDegree carry state from startRotate into the animation listener.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class PanView extends AppCompatImageView{
    private int panNum=6;//转盘格数


    int repeatCount=0;
    int targetDegree;

    /**
     * Degrees per sector: 60 for 6 sectors.
     */
    private int verPanRadius=360/panNum;
    /**
     * Half a sector, used to land on a sector's middle rather than its edge.
     */
    private int diffRadius = verPanRadius / 2;
    public PanView(Context context) {
        this(context, null);
    }

    public PanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanView(Context context, AttributeSet attrs, int defAttrs) {
        super(context, attrs, defAttrs);

    }

    /**
     * 开始转动
     *
     * @param dices
     */
    public void startRotate(int dices) {
        // Resets the count so a second call starts its own five repeats.
        repeatCount=0;
        // dices is 1-based. Example: dices 3 gives 60*2+30 = 150 degrees.
        targetDegree = verPanRadius * (dices- 1) + diffRadius;
        final Animation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(false);
        animation.setDuration(500);
        animation.setInterpolator(new LinearInterpolator());
        // Five repeats mean the listener's repeat callback fires five times, each after a 500 ms
        // full turn.
        animation.setRepeatCount(5);
        startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                repeatCount++;
                if(repeatCount!=5)
                    return;
                // Starts from 0 degrees, so the stop angle is measured from the image's resting
                // orientation, not from where the spin was.
                final Animation stopAnimation = new RotateAnimation(0f, targetDegree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                // Keeps the wheel at targetDegree after the short turn ends. The spin itself does
                // not keep its end state.
                stopAnimation.setFillAfter(true);
                stopAnimation.setDuration(200);
                stopAnimation.setInterpolator(new DecelerateInterpolator());
                // Replaces the running spin, so it never reaches its last repeat.
                startAnimation(stopAnimation);
            }
        });

    }
}
