/*
 * Shows a course study report in a WebView and lets the user share it to WeChat. initViews reads
 * the report bean from the intent, joins the customer and course ids as bytes, DES-encrypts them,
 * and Base64- and URL-encodes the result into the qcode parameter of the page it loads. After each
 * page loads, WebPageClient sends the page markup back through the local_obj bridge, and the
 * bridge copies the studyDateTotal text into shareText for the share message. Links containing
 * "hfxperiod" are parsed here into period fields and opened through AboutDialogHelper. The
 * reportBean and reportUrl values set in initViews are read later by shareReport and
 * testOpenRadioWebUrl.
 */
package com.tortetro.mmpublications.activity.courseactivity.coursedetails;

import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.AppConfig;
import app.checks.AppUtils;
import util.Logger;
import org.jsoup.Jsoup;
import app.ui.helpers.AboutDialogHelper;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.CourseWebTestActivity;
import com.tortetro.mmpublications.bean.course.StudyReportWebViewBean;

import java.net.URLEncoder;

/**
 * 学习报告
 */
@SuppressWarnings("deprecation")
public class StudyReportWebView extends BaseActivity{

    /**
     * These views are bound by ViewUtils.inject in initViews and are null until then.
     */
    @ViewInject(R.id.right_two_img) public ImageView shareIcon;
    @ViewInject(R.id.header_left) public LinearLayout backView;
    @ViewInject(R.id.header_text) public TextView titleView;
    @ViewInject(R.id.web_view) public WebView webView;
    @ViewInject(R.id.pb) public ProgressBar progressBar;
    public StudyReportWebViewBean reportBean;
    public String reportUrl;
    public String sharePic;


    @Override public void handleMessage(Message msg) {

    }

    @Override public void initViews() {

        setContentView(R.layout.studyreportwebview_layout);
        try {
            ViewUtils.inject(this);
            backView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    finish();
                }
            });

            // If the extra is missing, the next line throws and the catch below skips the rest of
            // the setup.
            reportBean= (StudyReportWebViewBean) getIntent().getSerializableExtra("INTENT_VALUE");
            titleView.setText(reportBean.coursename);
            //附加的参数
            byte[] customer_id = CourseWebTestActivity.intToBytes(Integer.valueOf(reportBean.customer_id));
            // course_id
            byte[] course_id = CourseWebTestActivity.intToBytes(Integer.valueOf(String.valueOf(reportBean.courseid)));
            // The customer id bytes come first and the course id bytes follow. For example, two
            // 4-byte arrays give an 8-byte buffer with the course id starting at index 4.
            byte[] data = new byte[customer_id.length + course_id.length];
            System.arraycopy(customer_id, 0, data, 0, customer_id.length);
            System.arraycopy(course_id, 0, data, customer_id.length, course_id.length);
            byte[] bytes = CourseWebTestActivity.encryptDes(data, "CHANGEME");
            // NO_WRAP keeps the encoded text on one line so it forms a single query value.
            String base64 = new String (Base64.encode(bytes, Base64.NO_WRAP));
            AppUtils.logDebugTag("GXT","当前附加值 "+base64);
            // Base64 output can contain '+', '/' and '=', so it is percent-encoded before going
            // into the query string.
            String encode = URLEncoder.encode(base64, "utf-8");
            reportUrl = AppConfig.getCachedMobileUrl() + "/mobile/course/learinreport.do?qcode=" + encode;
            AppUtils.dataHelper.setupWebView(webView);
            webView.loadUrl(reportUrl);
            webView.setWebChromeClient(new WebChromeClient(){
                @Override public void onProgressChanged(WebView view, int newProgress) {
                    progressBar.setProgress(newProgress);
                    // The bar is hidden once progress reaches 100 and is not shown again.
                    if (newProgress >= 100) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            });
            // The name local_obj must match the object named in the script that onPageFinished
            // injects.
            webView.addJavascriptInterface(new SourceBridge(), "local_obj");
            webView.setWebViewClient(new WebPageClient());
            shareIcon.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    shareReport();
                }
            });
        }catch (Exception e){
            Logger.logException(e);
        }
    }

    /**
     * 分享学习报告
     */
    public final void shareReport() {
        try {
            // Sharing needs both the bean and its customer_id, and it returns silently without
            // them.
            if (reportBean==null){
                return;
            }
            if (reportBean.customer_id==null){
                return;
            }
            sharePic = reportBean.coursepic;
            // A reportUrl ending in ?qcode=abc becomes ?qcode=abc&share= here.
            String url = reportUrl+"&share=";
            AppUtils.logDebugTag("GXT","作业分享URL "+url);
            String title = "你的孩子离爱上学习，只差一个Sample Reader";
            AppUtils.networkHelper.shareToWeChat(this,title,shareText,url,sharePic);
        }catch (Exception e){
            Logger.logException(e);
        }
    }

    /**
     * This default text is replaced only after the page reports a studyDateTotal value.
     */
    public String shareText = "我在学霸之路上已经坚持--天了，来比比呀！";


    /**
     * 解析链接中的课时参数并打开
     */
    public final void testOpenRadioWebUrl(String url) {
        if (!TextUtils.isEmpty(url)){
            int i = url.indexOf('?');
            // There must be at least one character after '?', or nothing is opened.
            if (i != -1 && url.length() > i+1) {
                String paramStr = url.substring(i + 1,url.length());
                // Fields are matched by position, not by key. For example,
                // ?period_id=12&period_name=A&period_pic=p.png becomes 12&A&p.png, which gives
                // period_id 12, period_name A and period_pic p.png.
                String values = paramStr.replace("period_id=", "");
                values = values.replace("period_name=","");
                values = values.replace("training_id=","");
                values = values.replace("training_name=","");
                values = values.replace("period_pic=","");
                String[] splits = values.split("&");
                // The course id and name come from the bean and fall back to empty strings when it
                // is null.
                String course_id = reportBean == null?"": reportBean.courseid;
                String course_name = reportBean == null?"":reportBean.coursename;
                String period_id="";
                String period_name = "";
                String period_pic = "";
                for (int j = 0; j < splits.length; j++) {
                    if(j == 0) period_id = splits[j];
                    else if (j==1) period_name = splits[j];
                    else if (j==2) period_pic = splits[j];
                }
                AboutDialogHelper dialogHelper = new AboutDialogHelper(this);
                dialogHelper.openCourseStep(this,course_id,course_name,period_pic,period_name,period_id);
            }
        }
    }

    public final class SourceBridge {
        @JavascriptInterface
        public void showSource(final String html) {
            // JavaScript interface calls arrive off the UI thread, so the work is posted to the UI
            // thread.
            runOnUiThread(new Runnable() {
                @Override public void run() {
                    try {
                        webView.getUrl();
                        // This selects the first studyDateTotal tag. If there is none, get(0)
                        // throws, the catch logs it, and shareText keeps its old value.
                        String text = Jsoup.parse(html).select("studyDateTotal").get(0).text();
                        if (AppUtils.isEmpty(text)){
                            return;
                        }
                        shareText = "我在学霸之路上已经坚持("+text+")天了，来比比呀！";
                    }catch (Exception e){
                        AppUtils.logException(e);
                    }
                }
            });
        }
    }

    public final class WebPageClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // This runs after every finished page, so each navigation inside the view refreshes
            // shareText.
            view.loadUrl("javascript:window.local_obj.showSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //课时链接由本页解析
            if (url.contains("hfxperiod")){
                // Returning true keeps the WebView from loading the period link itself.
                testOpenRadioWebUrl(url);
                return true;
            }
            // Other links load in this same WebView rather than being handed to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }


    @Override public void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        //goback
        if (keyCode == KeyEvent.KEYCODE_BACK ){
            // Back first steps through the WebView history and only falls through to the default
            // behaviour when there is no page to return to.
            if (webView.canGoBack()){
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode,event);
    }



}
