package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.content.Context;
import android.content.res.Resources;

import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;

/**
 * dp to pixel conversion and screen sizes in pixels.
 */
public class DensityUtil {

    /**
     * Rounded to the nearest pixel: at density 3.0, 10 dp gives 30 px and 0.5 dp gives 2 px.
     */
    public static int dp2px(float dpValue) {
        float scale = MyApplication.mApp.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The system's status bar height, 0 when the system names none.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
