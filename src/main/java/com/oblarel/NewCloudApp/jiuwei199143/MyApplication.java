package com.oblarel.NewCloudApp.jiuwei199143;

import android.app.Application;
import android.content.Context;

import com.oblarel.NewCloudApp.jiuwei199143.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei199143.push.MyUmengMessageHandler;
import com.oblarel.NewCloudApp.jiuwei199143.push.MyUmengNotificationClickHandler;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LogUtil;
import com.qiyukf.unicorn.api.Unicorn;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;

/**
 * The application. The server addresses come from the string resources base_url and base_h5_url
 * and are read first in onCreate, before anything touches Api, which copies them once. The outside
 * SDKs are set up only by initSpecialSDk, after the user has agreed to the privacy terms.
 */
public class MyApplication extends Application {

    public static MyApplication mApp;
    public static Context context;
    /**
     * Every endpoint is BASEURL plus a path, so it ends in "/".
     */
    public static String BASEURL;
    /**
     * H5 pages are BASEH5URL plus a path, so it ends in "/".
     */
    public static String BASEH5URL;

    @Override
    public void onCreate() {
        super.onCreate();
        BASEURL = getString(R.string.base_url);
        BASEH5URL = getString(R.string.base_h5_url);
        mApp = this;
        context = getApplicationContext();
    }

    /**
     * 同意隐私政策后初始化第三方SDK: Umeng statistics and push (with the app's message and
     * notification-click handlers), the WeChat share keys and the Qiyu customer service.
     */
    public void initSpecialSDk() {
        UMConfigure.init(this, Api.UmengAppKey, "umeng", UMConfigure.DEVICE_TYPE_PHONE, Api.UmengSecret);
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setMessageHandler(new MyUmengMessageHandler());
        pushAgent.setNotificationClickHandler(new MyUmengNotificationClickHandler());
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogUtil.logi("umeng push", "deviceToken: " + deviceToken);
            }

            @Override
            public void onFailure(String errorCode, String errorDesc) {
                LogUtil.logi("umeng push", "register failed: " + errorCode + " " + errorDesc);
            }
        });
        PlatformConfig.setWeixin(Api.WXAPPID, Api.WXSECRET);
        Unicorn.init(this, Api.QIYU, MainActivity.ysfOptions, null);
    }
}
