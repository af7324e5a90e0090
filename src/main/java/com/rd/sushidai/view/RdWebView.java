/*
 * Configures every in-app browser view in its constructor. The one-argument form passes null
 * attributes to the two-argument form, so views made in code and views inflated from layout get
 * the same settings, and each view gets its own JsBridge holding its context and itself.
 */
package com.rd.sushidai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 应用内 H5 页面：开启 JavaScript 和 DOM 存储，链接在本 WebView 内打开，本应用服务器的页面可通过 JsBridge 回调应用
 */
public class RdWebView extends WebView {

    public RdWebView(Context context) {
        this(context, null);
    }

    public RdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        setWebViewClient(new WebViewClient());
        addJavascriptInterface(new JsBridge(context, this), "JsBridge");
    }
}
