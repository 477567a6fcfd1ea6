// Part of the JsBridge replacement (com.github.lzyzsd.jsbridge, not served), written from the
// app's subclass widget.MyWebViewClient: shouldOverrideUrlLoading consumes the bridge's own
// "yy://" message URLs (the app registers no handler for them) and leaves every other URL to the
// caller by returning false.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    private static final String BRIDGE_SCHEME = "yy://";

    /** The bridge would talk to webView; with no handlers registered there is nothing to keep. */
    public BridgeWebViewClient(BridgeWebView webView) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return url != null && url.startsWith(BRIDGE_SCHEME);
    }
}
