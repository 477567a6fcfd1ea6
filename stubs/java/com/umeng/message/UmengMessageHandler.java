package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

/**
 * Stand-in for the Umeng push SDK's message handler. No push service exists on this machine, so
 * PushAgent never hands a message to it; the defaults below do nothing.
 */
public class UmengMessageHandler {

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }

    /**
     * Null means "use the default notification style".
     */
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }
}
