package text;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 网页视图的公共设置
 */
public class DataHelper {

    /**
     * 打开 JavaScript 与 DOM 存储，页面按屏幕宽度缩放；缓存模式由调用方决定
     */
    public void setupWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
}
