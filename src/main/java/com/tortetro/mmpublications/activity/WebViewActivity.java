/*
 * Shows a web page in a WebView, loading the intent's url by GET, or by POSTing the
 * delivery_company and delivery_no extras as form data when both are present. initView reads the
 * extras into fields, then wires the header and hardware back keys to walk the WebView history
 * before closing. It also installs clients that drive the progress bar and the header title. For
 * course-detail and daily-reading pages it enables JavaScript, exposes JsBridge as "local_obj" and
 * swaps in PageSourceClient, which sends each loaded page's HTML back through the bridge so the
 * share photo, content and link can be filled from it.
 */
package com.tortetro.mmpublications.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import text.StringUtils;

import app.checks.AppUtils;

import app.AppConfig;

import com.tortetro.mmpublications.R;

import org.jsoup.Jsoup;

import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * 加载网页，可接js交互
 */
public class WebViewActivity extends BaseActivity {

    public String url;
    public WebView webView;
    public ProgressBar progressBar;
    public String webType;
    /**
     * Share fields start with defaults; initView overrides them for course-detail pages, and
     * JsBridge rewrites photo, content or link after each page load.
     */
    public String sharePhotoUrl = "";
    public String shareTitle = "Sunny Books";
    public String shareContent = AppConfig.getSlogan();
    /**
     * Set when the received title matches the not-found title and cleared at the start of every
     * load, so it reflects only the current page.
     */
    public boolean pageError;
    public String shareUrl = "";

    public boolean isCourseDetail = false;
    public String courseName;
    public String extraInfo;
    public Button shareButton;

    public boolean isDelivery = false;
    public String deliveryParams = "";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        setContentView(R.layout.activity_web);

        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        // Any webtype value marks the page as course detail for sharing; only the value "1" also
        // selects cache-first loading and the fixed course-name header.
        if (intent.hasExtra("webtype")) {
            webType = intent.getStringExtra("webtype");
            if (intent.hasExtra("sharephoto") && StringUtils.isNotEmpty(intent.getStringExtra("sharephoto"))) {
                sharePhotoUrl = intent.getStringExtra("sharephoto");
            }
            courseName = intent.getStringExtra("coursename");
            shareUrl = intent.getStringExtra("shareurl");
            shareTitle = "我正在「Sunny Books」学习《" + courseName + "》";
            shareContent = "快和宝贝来一起学习吧！";
            isCourseDetail = true;
        }
        // Both extras are required; for example a company "sf" and number "123" give the body
        // "delivery_company=sf&delivery_no=123", sent with the first load and with every followed
        // link.
        if (intent.hasExtra("delivery_company") && intent.hasExtra("delivery_no")) {
            deliveryParams = "delivery_company=" + intent.getStringExtra("delivery_company") + "&delivery_no=" + intent.getStringExtra("delivery_no");
            isDelivery = true;
            // 隐藏底部任务栏
            findViewById(R.id.desktop_taskbar).setVisibility(View.GONE);
        }

        progressBar = (ProgressBar) findViewById(R.id.pb);
        // The range 0–100 matches the newProgress values WebChromeClient reports.
        progressBar.setMax(100);

        shareButton = (Button) findViewById(R.id.shareit2);

        webView = (WebView) findViewById(R.id.web_view);
        initContent();
        // 重写返回
        LinearLayout leftlay = (LinearLayout) findViewById(R.id.header_left);
        leftlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header back button pops WebView history first and closes the page only when
                // no history is left.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    closePage();
                }
            }
        });

        if (StringUtils.isNotEmpty(webType) && webType.equals("1")) {
            // 作为课程详情使用
            // 优先读取本地缓存
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            // 当一个启用缓存的网页没有读取到本地缓存的时候，则直接加载网络数据
        }
        AppUtils.dataHelper.setupWebView(webView);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Nothing shown makes the bar visible again, so after the first full load later
                // navigations show no progress.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (StringUtils.isNotEmpty(webType) && webType.equals("1")) {
                    // 作为课程详情使用
                    setHeaderTitle(courseName);
                } else {
                    setHeaderTitle(title);
                    // The title is trimmed before comparing, so surrounding whitespace does not
                    // stop the not-found page from being detected.
                    if ("找不到网页".equals(title.trim())) {
                        pageError = true;
                    }
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Course-detail mode sets the course name from onReceivedTitle, onPageFinished and
                // onReceivedError alike, so no page title or error text replaces it.
                if (StringUtils.isNotEmpty(webType) && webType.equals("1")) {
                    // 作为课程详情使用
                    setHeaderTitle(courseName);
                } else {
                    setHeaderTitle(view.getTitle());
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (pageError) {
                    pageError = false;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (StringUtils.isNotEmpty(webType) && webType.equals("1")) {
                    // 作为课程详情使用
                    setHeaderTitle(courseName);
                } else {
                    setHeaderTitle("加载失败");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the WebView does not follow the link itself; the same GET
                // or POST choice as the first load is applied to every link.
                if (isDelivery) {
                    // 快递查询-post
                    webView.postUrl(url, deliveryParams.getBytes());
                } else {
                    // 普通get加载
                    webView.loadUrl(url);
                }
                return true;
            }
        });

        if (StringUtils.isNotEmpty(url) && url.contains("/mobile/dailyreading.do")) {
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            webView.addJavascriptInterface(new JsBridge(), "local_obj");
            // This replaces the client set above, so for these pages the title updates, the
            // failure title and the delivery POST on links no longer run.
            webView.setWebViewClient(new PageSourceClient());
        }

        if (isCourseDetail) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.addJavascriptInterface(new JsBridge(), "local_obj");
            webView.setWebViewClient(new PageSourceClient());
        }

        // getBytes() without an argument encodes the form body in the platform default charset.
        if (isDelivery) {
            webView.postUrl(url, deliveryParams.getBytes());
        } else {
            webView.loadUrl(url);
        }

    }

    @Override
    public void onRequestResult(int workId) {
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * An empty url starts nothing, and any failure to start the activity is logged instead of
     * thrown.
     */
    public static void start(Context context, String url) {
        try {
            if (AppUtils.isNotEmpty(url)) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back mirrors the header button but falls through to the default activity back
        // handling instead of calling closePage.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Follows links inside the WebView and, after each load, sends the page HTML to JsBridge; it
     * relies on JavaScript and the "local_obj" interface, which initView enables before installing
     * it.
     */
    public final class PageSourceClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);// 在WebView中打开
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // The script passes '<head>' + the html element's innerHTML + '</head>' to showSource;
            // Jsoup parses the whole string as a document, so the class lookups still find body
            // elements.
            view.loadUrl("javascript:window.local_obj.showSource('<head>'+"
                    + "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

    }

    public final class JsBridge {
        @JavascriptInterface
        public void showSource(String html) {
            Document document = Jsoup.parse(html);
            if (isCourseDetail) {
                // 查找图片
                Elements cdp = document.getElementsByClass("COURSE_DETAIL_PIC");
                // Only the first element with class COURSE_DETAIL_PIC is used; when none exists,
                // the previous share photo is kept.
                if (!cdp.isEmpty()) {
                    String src = cdp.get(0).attr("src");
                    sharePhotoUrl = src;
                }
            } else {
                // 详情
                Elements hrtl = document.getElementsByClass("HUIREDING_TITLE");
                // Exactly one HUIREDING_TITLE element supplies the share content; zero or several
                // fall back to the slogan. Either way the link is the activity url plus "?share=",
                // so "a/b.do" becomes "a/b.do?share=".
                if (hrtl.size() == 1) {
                    // 分享标题内容
                    shareContent = hrtl.get(0).text();
                    shareUrl = url + "?share=";
                } else {
                    shareContent = AppConfig.getSlogan();
                    shareUrl = url + "?share=";
                }
            }
        }
    }
}
