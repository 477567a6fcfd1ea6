/*
 * Loads one page into a bridge-capable WebView when the activity starts and ties the page to the
 * screen's title bar and back handling. initData sets up the views, settings, clients and the
 * load, in that order; setListener then wires the title bar's back arrow. Both the hardware back
 * key and the arrow go through onBackPressed, which walks the page history first.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyWebViewClient;

/**
 * Shows the H5 page named by the "loadUrl" extra. Links stay in this view (MyWebViewClient), the
 * title bar shows the page's title, and back walks the page history before closing the screen.
 */
public class WebViewActivity extends BaseActivity {

    ImmersionTitleView titleView;
    BridgeWebView webView;

    @Override
    public int setContentViewId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initData() {
        titleView = findViewById(R.id.title_view);
        webView = findViewById(R.id.webview);
        // Settings must be in place before loadUrl, since the first page is rendered with them.
        WebSettings webSettings = webView.getSettings();
        // Pages that run scripts or use DOM storage would not work without these two switches.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new MyWebViewClient(webView));
        // The chrome client only copies each page title, as it arrives, into the title bar.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleView.setTitle(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("loadUrl"));
    }

    @Override
    protected void setListener() {
        // titleView is assigned in initData, so this needs initData to have run first.
        titleView.getIVBack().setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
