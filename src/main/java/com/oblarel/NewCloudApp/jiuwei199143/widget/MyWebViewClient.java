/*
 * WebView client that logs each requested URL and lets the JS bridge client handle its own URLs
 * first. It sends URLs that do not start with http to another app through an ACTION_VIEW intent,
 * and it loads http and https URLs in the same WebView.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 功能：webview 不能直接用浏览器打开，要在本界面加载
 */

public class MyWebViewClient extends BridgeWebViewClient {
    public MyWebViewClient(BridgeWebView webView) {
        super(webView);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            // The decode is only for the log. A malformed percent sequence throws
            // IllegalArgumentException, which is caught so that navigation still goes on.
            LogUtil.logTest("当前访问的地址为---" + URLDecoder.decode(url,"UTF-8"));
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        if (super.shouldOverrideUrlLoading(view, url)) {
            return true;
        }else{
            try {
                // Any URL starting with "https" also starts with "http", so the first test alone
                // decides. Schemes such as tel: or a custom app scheme take this branch.
                if (!url.startsWith("http") && !url.startsWith("https")) {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // NEW_TASK is needed because the intent is started from the application
                    // context, not from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    MyApplication.mApp.startActivity(intent);

                    return true;

                } else {

                    view.loadUrl(url);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // True is returned even after loadUrl or a failed intent, so the WebView never loads
            // the original request on its own.
            return true;
        }


    }


}
