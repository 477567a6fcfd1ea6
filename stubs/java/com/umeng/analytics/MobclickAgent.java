package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the Umeng analytics SDK's MobclickAgent. There is no analytics service on this
 * machine, so events and error reports are accepted and recorded nowhere.
 */
public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }

    public static void reportError(Context context, Throwable error) {
    }
}
