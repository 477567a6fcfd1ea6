/*
 * Handles incoming Umeng push messages. Custom messages are dropped. Notification messages get the
 * default handling, and then the string "MyUmengNotification" is posted on the default EventBus so
 * that subscribers can react.
 */
package com.oblarel.NewCloudApp.jiuwei199143.push;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;

public class MyUmengMessageHandler extends UmengMessageHandler {
    /**
     * Left empty, so custom messages produce no notification and no event.
     */
    @Override
    public void dealWithCustomMessage(
            Context context, UMessage msg) {
    }

    @Override
    public void dealWithNotificationMessage(Context context, UMessage msg) {
        super.dealWithNotificationMessage(context, msg);
        EventBus.getDefault().post("MyUmengNotification");
    }

    @Override
    public Notification getNotification(
            Context context, UMessage msg) {
        return super.getNotification(context, msg);
    }
}
