package com.qiyukf.unicorn.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Qiyu customer-service SDK. There is no chat service on this machine: user info
 * reaches no service (the callback gets onFailed), opening the service screen does nothing, and
 * the unread count stays 0, so a count listener is never told of a change.
 */
public class Unicorn {

    /** Failure code passed when no chat service could take the request. */
    private static final int NO_SERVICE = -1;

    /**
     * Returns false: there is no service to start.
     */
    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        return false;
    }

    /**
     * Returns false: no service takes the user info (null logs out).
     */
    public static boolean setUserInfo(YSFUserInfo userInfo) {
        return false;
    }

    public static void setUserInfo(YSFUserInfo userInfo, final RequestCallback<Void> callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(NO_SERVICE);
            }
        });
    }

    public static void toggleNotification(boolean on) {
    }

    /**
     * True adds the listener, false removes it. The count never leaves 0, so it is never called.
     */
    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }
}
