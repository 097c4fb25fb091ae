/*
 * Turns on DOM storage, plugins, file access, automatic image loading, mixed-content compatibility
 * and JavaScript for a given WebView.
 */
package app.ui.helpers;

import android.webkit.WebSettings;
import android.webkit.WebView;

import app.checks.AppUtils;

/**
 * webView 配置工具包
 */

public class WebViewConfigurer {
    /**
     * 配置初始化WebView
     *
     * @param webView
     */
    public void configureWebView(WebView webView) {
        // Any exception is logged through AppUtils.logException and swallowed, and settings after
        // the failing call are not applied.
        try {
            WebSettings settings = webView.getSettings();
            // Configure web view settings
            settings.setDomStorageEnabled(true);
            settings.setPluginState(WebSettings.PluginState.ON);
            settings.setAllowFileAccess(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            settings.setJavaScriptEnabled(true);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

}
