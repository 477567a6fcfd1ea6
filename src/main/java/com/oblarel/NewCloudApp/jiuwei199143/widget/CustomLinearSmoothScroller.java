/*
 * A LinearSmoothScroller that fixes its scroll speed per pixel and snaps the target item to the
 * start of the visible area.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

public class CustomLinearSmoothScroller extends LinearSmoothScroller {
    private float MILLISECONDS_PER_INCH = 0.03f;

    public CustomLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Both densities cancel out when they match: at density 3.0 the field becomes 1.5 and the
        // method returns 1.5 / 3 = 0.5 ms per pixel, so a 1000 px scroll takes about 500 ms; the
        // 0.03f start value is overwritten on every call.
        MILLISECONDS_PER_INCH = 0.5f* ScreenUtils.getResources().getDisplayMetrics().density;
        return MILLISECONDS_PER_INCH / displayMetrics.density;
        //返回滑动一个pixel需要多少毫秒
    }
    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
