/*
 * Writes messages to logcat at debug or info level; every method passes the message through
 * String.valueOf, so a null message is logged as "null" instead of throwing.
 */
package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.util.Log;

/**
 * Debug logging to logcat.
 */
public class LogUtil {

    private static final String TAG = "LogUtil";
    private static final String TAG_TEST = "LogTest";

    public static void logD(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logi(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logTest(String msg) {
        Log.d(TAG_TEST, String.valueOf(msg));
    }
}
