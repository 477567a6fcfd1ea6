package com.pldroidshortvideo.utils;

import android.content.Context;

/**
 * Replacement for the PLDroid short-video module's screen helper: the screen width in pixels.
 */
public class ScreenUtil {

    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
