/*
 * Routes clicks on Umeng push notifications to in-app screens. A click with a custom payload
 * parses that JSON into a SkipBean. Type "5" opens the value in WebViewActivity, and other types
 * go through SkipUtils. A click that carries a URL goes straight to the same web opener. For a
 * logged-in user, addresses on the app's own H5 host get an encoded copy of the default request
 * data appended before the page loads.
 */
package com.oblarel.NewCloudApp.jiuwei199143.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.activity.WebViewActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Base64Utils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

public class MyUmengNotificationClickHandler extends UmengNotificationClickHandler {
    @Override
    public void openActivity(Context context, UMessage msg) {
        super.openActivity(context, msg);
    }

    @Override
    public void launchApp(Context context, UMessage msg) {
        super.launchApp(context, msg);
    }

    /**
     * Nothing happens when msg.custom is null or empty, so the notification click is consumed
     * without navigation.
     */
    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        if (!TextUtils.isEmpty(msg.custom)) {
            SkipBean skipBean = HttpUtils.mGson.fromJson(msg.custom, SkipBean.class);
            // Gson can return null here, for example when the payload is the JSON literal null, so
            // the method stops instead of dereferencing it.
            if (skipBean == null) {
                return;
            }
            // Type "5" treats the value as a web address. Every other type goes through SkipUtils,
            // which takes an Activity, so if the click context is not an Activity the app is
            // launched instead.
            if ("5".equals(skipBean.getType())) {
                openWeb(context, skipBean.getValue());
            } else if (context instanceof Activity) {
                SkipUtils.skipActivity(skipBean, (Activity) context);
            } else {
                launchApp(context, msg);
            }
        }
    }

    /**
     * Handles notifications whose click action is a URL, reusing the same loading rules as custom
     * type "5".
     */
    @Override
    public void openUrl(Context context, UMessage msg) {
        String url = msg.url;
        openWeb(context, url);
    }

    /**
     * Null, empty or whitespace-only values are ignored, so no activity is started. The untrimmed
     * value is what gets loaded.
     */
    private void openWeb(Context context, String value) {
        if (value != null && !TextUtils.isEmpty(value.trim())) {
            Intent intent = new Intent(context, WebViewActivity.class);
            // A user id of -1 skips the extra parameter. So does a URL that doesn't contain
            // BASEH5URL. In both cases the page loads exactly as given.
            if (UserModel.getInstance().getUser_id() != -1) {
                if (value.contains(MyApplication.BASEH5URL)) {
                    // For example, "BASEH5URL/page?a=1" becomes "BASEH5URL/page?a=1&u=<encrypted
                    // JSON>". Here the JSON is the default request fields added to a MapUtils map.
                    intent.putExtra(
                            "loadUrl", value + "&u=" + Base64Utils.setEncryption(HttpUtils.addDefaultData(
                                    MapUtils.getInstance()
                            ).toJsonString()));
                } else {
                    intent.putExtra("loadUrl", value);
                }
            } else {
                intent.putExtra("loadUrl", value);
            }
            // Required because the context may be a non-Activity one, such as the push service.
            // Starting an activity from that kind of context without NEW_TASK throws.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
