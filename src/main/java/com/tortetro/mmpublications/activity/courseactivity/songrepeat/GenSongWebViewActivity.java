/*
 * Shows a sing-along page, or a homework page when the "GarbeDor" extra is present, in a WebView
 * whose URL carries a qcode built from the encrypted customer and step ids. The page talks back by
 * navigating to URLs that contain the tag strings below. PageWebClient intercepts those URLs and
 * posts them to the handler, and handleShareTag then closes the screen or starts sharing. Sharing
 * needs a submitted homework status. Without one, a dialog asks HomeworkPresenter to submit first,
 * and onSubmitted shares once submission is reported. After each page load the page's HTML is
 * passed through the local_obj bridge so the share image URL can be read from it.
 */
package com.tortetro.mmpublications.activity.courseactivity.songrepeat;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.checks.AppUtils;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.CourseWebTestActivity;
import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.GenSongWebViewBean;
import com.tortetro.mmpublications.bean.course.Stepinfo;

import java.net.URLEncoder;

import org.jsoup.nodes.Document;

import org.jsoup.Jsoup;
import app.ui.DialogHelper;
import app.AppConfig;
import homework2.HomeworkHost;
import homework2.HomeworkPresenter;

/**
 * 唱歌录音的WebView包装Activity
 */
public class GenSongWebViewActivity extends BaseActivity implements HomeworkHost, HomeworkPresenter.HomeworkCallback {
    @ViewInject(R.id.share) public ImageView shareButton;
    @ViewInject(R.id.back) public ImageView backButton;
    @ViewInject(R.id.comment) public ImageView commentButton;
    @ViewInject(R.id.web_view) public WebView webView;
    public ProgressBar progressBar;
    public boolean followRead = false;
    public boolean garbeDor = false;
    public String pageUrl;

    public GenSongWebViewBean workBean;
    public String shareImageUrl;
    /**
     * These three tags are matched as substrings anywhere in a URL, both when it is intercepted
     * and again in handleShareTag.
     */
    public final String clickTag = "huisharingcl";//点击关闭标签
    public final String shareTag = "huisharingfx";//分享标签
    public final String endTag = "huisharingend";//推出标签
    /**
     * Only what == 6 is acted on, with obj holding the intercepted URL. Any other message is
     * ignored.
     */
    public Handler handler = new Handler() {//接收网页请求的Handler
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 6) {//识别状态码
                handleShareTag((String) msg.obj);
            }
        }
    };

    public HomeworkPresenter presenter;

    /**
     * Positive button of the submit-and-share dialog. It only starts the fetch for submission; the
     * share itself happens later in onSubmitted, not here.
     */
    private void onShareConfirmed(DialogInterface dialog, int which) {
        presenter.setFirstSubmit(false);
        presenter.fetchHomeworkForSubmit();
        dialog.dismiss();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * 初始化控件
     */
    @Override
    public void initViews() {
        setContentView(R.layout.gensongwebviewactivity_layout);
        ViewUtils.inject(this);
        progressBar = (ProgressBar) findViewById(R.id.pb);
        progressBar.setMax(100);
        commentButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);

        // The activity is passed twice, as the HomeworkHost that supplies context and step data,
        // and as the callback that receives onSubmitted.
        presenter = new HomeworkPresenter(this, this);

        if (getIntent().hasExtra("FOLLOWREAD")) {//功看跟读特殊处理
            followRead = true;
            backButton.setImageResource(R.drawable.gen_share_back);
            shareButton.setImageResource(R.drawable.gen_share_fr);
        }
        // If both extras are present, both flags are set: the URL follows garbeDor, while the
        // share click prefers followRead.
        if (getIntent().hasExtra("GarbeDor"))
        {
            garbeDor = true;
            backButton.setImageResource(R.drawable.gen_share_back);
        }

        backButton.setOnClickListener(this::onBackClicked);
        // workBean is required. customer_id and the step id must parse as ints, or Integer.valueOf
        // throws NumberFormatException before the page loads.
        workBean = (GenSongWebViewBean) getIntent().getSerializableExtra("INTENT_VALUE");
        //加密参数
        byte[] uidbytes = CourseWebTestActivity.intToBytes(Integer.valueOf(workBean.customer_id));
        byte[] ver = CourseWebTestActivity.intToBytes(Integer.valueOf(String.valueOf(workBean.stepinfo.getStep_id())));
        // The payload is the customer id bytes followed by the step id bytes. The order matters to
        // whatever decrypts the qcode.
        byte[] params = new byte[uidbytes.length + ver.length];
        System.arraycopy(uidbytes, 0, params, 0, uidbytes.length);
        System.arraycopy(ver, 0, params, uidbytes.length, ver.length);
        String tempP = new String(Base64.encode(CourseWebTestActivity.encryptDes(params, "CHANGEME"), Base64.NO_WRAP));
        AppUtils.logDebugTag("GXT", "当前附加值 " + tempP);
        // Base64 output can contain '+', '/' and '=', so it is URL-encoded. If encoding throws,
        // the raw Base64 string is used unchanged.
        try {
            tempP = URLEncoder.encode(tempP, "utf-8");
        } catch (Exception e) {
        }
        pageUrl = AppConfig.getCachedMobileUrl() + "/mobile/course/showsingalong.do?qcode=" + tempP;
        if (garbeDor) {
            // garbeDor swaps only the path; the same qcode is sent.
            pageUrl = AppConfig.getCachedMobileUrl() + "/homework/course/showhomework.do?qcode=" + tempP;
        }

        AppUtils.dataHelper.setupWebView(webView);
        //监听进度事件
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar is hidden once at 100 and is not shown again for later loads.
                if (newProgress >= 100)
                    progressBar.setVisibility(View.GONE);
            }
        });

        // The name "local_obj" must match the JavaScript injected in onPageFinished.
        webView.addJavascriptInterface(new HtmlSourceBridge(), "local_obj");
        webView.setWebViewClient(new PageWebClient());
        webView.loadUrl(pageUrl);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (followRead)
                    shareFollowRead();
                else if (garbeDor) {
                    shareGarbeDor();
                } else
                    checkAndShare();
            }
        });
    }

    @Override
    public void onSubmitted() {
        // Marking the status "1" locally means a later checkAndShare shares directly, with no
        // second prompt. The AppConfig flags are set before sharing.
        workBean.ans4Gethomework.getRlt_data().setStatus("1");
        AppConfig.isPaying = true;
        AppConfig.isRefreshing = true;
        shareHomework();
    }

    /**
     * The checks are independent. A URL containing both a close tag and the share tag calls finish
     * and then still runs checkAndShare.
     */
    public final void handleShareTag(String tag) {
        if (tag.contains(clickTag) || tag.contains(endTag))//返回
        {
            finish();
        }
        if (tag.contains(shareTag))//分享
        {
            checkAndShare();
        }
    }

    public final void shareFollowRead() {
        // Appends an empty "share" parameter to pageUrl, which already carries the qcode query.
        String shareurl = pageUrl + "&share=";
        String realname = "我在Acme Learning完成了《" + workBean.stepinfo.getPeriod_name() + "》录音";
        AppUtils.logDebugTag("GXT", "作业分享URL " + shareurl);
        AppUtils.networkHelper.shareWithImage(getThis(),
                realname, "销魂小奶音全程高能，快来听听吧。", shareurl, R.drawable.followreadshar_img);
    }

    public final void shareGarbeDor() {
        String shareurl = pageUrl + "&share=";
        String realname = "我家宝贝在「Acme Learning」学会了《" + workBean.stepinfo.getPeriod_name() + "》";
        AppUtils.logDebugTag("GXT", "作业分享URL " + shareurl);
        AppUtils.networkHelper.shareWithImage(getThis(),
                realname, "销魂小奶音全程高能，快来听听吧。", shareurl, R.drawable.followreadshar_img);
    }

    public final void checkAndShare() {
        // Statuses "1" to "4" count as submitted. Any other value, for example "0", shows the
        // confirmation dialog instead of sharing.
        if (workBean.ans4Gethomework.getRlt_data().getStatus().equals("1")
                || workBean.ans4Gethomework.getRlt_data().getStatus().equals("4")
                || workBean.ans4Gethomework.getRlt_data().getStatus().equals("2") || workBean.ans4Gethomework.getRlt_data().getStatus().equals("3")) {
            shareHomework();
        } else {
            DialogHelper.AlertDialogBuilder builder = new DialogHelper.AlertDialogBuilder(this);
            builder.setTitle(R.string.prompt);
            builder.setMessage("您还没有提交作业，是否提交此次作业并分享");
            builder.setPositiveButton(R.string.confirm, (dialog, which) -> onShareConfirmed(dialog, which));
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> dismissDialog(dialog, which));
            builder.create().show();
        }
    }

    /**
     * Uses the same title, text and image as shareGarbeDor.
     */
    public final void shareHomework() {
        String shareurl = pageUrl + "&share=";
        String realname = "我家宝贝在「Acme Learning」学会了《" + workBean.stepinfo.getPeriod_name() + "》";
        AppUtils.logDebugTag("GXT", "作业分享URL " + shareurl);
        AppUtils.networkHelper.shareWithImage(getThis(),
                realname, "销魂小奶音全程高能，快来听听吧。", shareurl, R.drawable.followreadshar_img);
    }

    public final class HtmlSourceBridge {
        /**
         * Called from page JavaScript on a WebView background thread, not the UI thread. Only the
         * src of the first element with class COURSE_COMBINE_PIC is kept. If there is none,
         * shareImageUrl keeps its previous value.
         */
        @JavascriptInterface
        public void showSource(String html) {
            Document doc = Jsoup.parse(html);
            if (html.contains("COURSE_COMBINE_PIC") && !doc.getElementsByClass("COURSE_COMBINE_PIC").isEmpty()) {
                String src = doc.getElementsByClass("COURSE_COMBINE_PIC").get(0).attr("src");
                shareImageUrl = src;
            }
        }
    }

    public final class PageWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            AppUtils.logDebugTag("WebView", "onPageFinished ");
            // Wraps the page's html innerHTML in head tags and hands it to the bridge's showSource
            // after every finished load.
            view.loadUrl("javascript:window.local_obj.showSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            AppUtils.logDebugTag("WebView", "onPageStarted");
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            AppUtils.logDebugTag("WebView", "shouldOverrideUrlLoading " + url);
            if (url.contains(clickTag) || url.contains(shareTag) || url.contains(endTag)) {
                Message msg = new Message();
                msg.what = 6;
                msg.obj = url;
                handler.sendMessage(msg);
            } else
                view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the base class teardown, so nothing should use webView
        // after this.
        webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's history; the activity handles back only when there is no
        // page to return to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public void goBack() {

    }

    @Override
    public Ans4Stepmodel getStepModel() {
        // Gives the presenter the step model and step info from the same bean that built the page
        // URL.
        return workBean.ans4Stepmodel;
    }

    @Override
    public Stepinfo getStepInfo() {
        return workBean.stepinfo;
    }

    @Override
    public void showUnfinished(Ans4Gethomework ans4Gethomework) {
        // 不需要
    }
}
