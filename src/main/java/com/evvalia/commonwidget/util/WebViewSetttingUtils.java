package com.evvalia.commonwidget.util;

import android.webkit.WebView;

public class WebViewSetttingUtils {

    /**
     * 为指定的 WebView 启用 JavaScript 支持
     *
     * <p>通过设置 WebView 配置，允许执行网页中的 JavaScript 脚本。</p>
     *
     * @param mWebView 需要启用 JavaScript 的 WebView 实例
     */
    public static void enableJavaScript(WebView mWebView) {
        // Only this WebView's settings change; other WebView instances keep their own JavaScript
        // setting.
        mWebView.getSettings().setJavaScriptEnabled(true); // 启用 JavaScript 执行
    }


}
