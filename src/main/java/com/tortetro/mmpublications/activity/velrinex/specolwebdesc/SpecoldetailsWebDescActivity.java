/*
 * Hosts a velrinex description page. initContent reads the details bean from the intent, hands its
 * buttons to two doers, and loads the velrinex page into the WebView. The activity acts as the
 * callback for the doers and the order checker, giving them its views, itself as context and the
 * velrinex id. When a doer asks for login, gotoLogin marks a pending check and the next onResume
 * runs the order query. A paid order opens the tab screen and closes this page.
 */
package com.tortetro.mmpublications.activity.velrinex.specolwebdesc;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import app.course.order.CourseCommentView;

import app.AppConfig;

import app.course2.CourseOrderChecker;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.velrinex.VelrinexDetailDoer;
import com.tortetro.mmpublications.activity.velrinex.specoldetails.VelrinexTabAcitivity;
import com.tortetro.mmpublications.bean.activity.velrinex.Ans4SpecoldetailsBean;
import com.tortetro.mmpublications.bean.course.Ans4Coursedetails;

/**
 * Shows a velrinex's web description with buy and try buttons. After a login, the order is
 * re-checked on resume.
 */
public class SpecoldetailsWebDescActivity extends BaseActivity implements CourseCommentView ,
        VelrinexDetailDoer.VelrinexDetailContext, CourseOrderChecker.OrderCallback ,VelrinexWebDescDoer.VelrinexWebDescView,
        VelrinexOrderChecker.OrderCallback
{

    /**
     * Intent extra that carries the serialized Ans4SpecoldetailsBean read by initContent.
     */
    public static final String ENTRY_INTENT_KEY="INTENT_TYPE_ENTRY";

    @ViewInject(R.id.back)
    public ImageView backButton;
    @ViewInject(R.id.share)
    public ImageView shareButton;
    @ViewInject(R.id.comment)
    public ImageView commentButton;
    @ViewInject(R.id.customerservice)
    public ImageView customerServiceButton;
    @ViewInject(R.id.web_view)
    public WebView webView;
    @ViewInject(R.id.buy)
    public TextView buyText;
    @ViewInject(R.id.tryuse)
    public TextView tryUseText;
    /**
     * Receives the details bean in initContent, with this activity as its context.
     */
    public VelrinexDetailDoer velrinexDoer;
    public VelrinexWebDescDoer webDescDoer;
    /**
     * Set from the intent. While it is null, initContent has stopped early.
     */
    public Ans4SpecoldetailsBean detailsBean;

    public VelrinexOrderChecker orderChecker;
    @Override
    public void initContent() {
        setContentView(R.layout.activity_coursedetailswebdesc_layout);
        ViewUtils.inject(this);
        commentButton.setVisibility(View.GONE);
        // Created before the early return, so onResume can call it even when the extra is missing.
        orderChecker=new VelrinexOrderChecker(this);

        // Without the extra, detailsBean stays null and setup stops here. The doers and the
        // WebView stay unset, and getVelrinexId would throw.
        if(getIntent().hasExtra(ENTRY_INTENT_KEY)){
            detailsBean=(Ans4SpecoldetailsBean)getIntent().getSerializableExtra(ENTRY_INTENT_KEY);
        }
        if(detailsBean == null) {
            return;
        }

        webDescDoer = new VelrinexWebDescDoer(this);
        // init runs before setVelrinex, since init clears the name and id.
        webDescDoer.init();

        webDescDoer.setVelrinex(detailsBean.getRlt_data().getVelrinex_id(),detailsBean.getRlt_data().getVelrinex_name());
        velrinexDoer = new VelrinexDetailDoer(this);
        velrinexDoer.init();
        velrinexDoer.bindDetails(detailsBean);

        // JavaScript is enabled for the velrinex page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every link inside this WebView, and returning true keeps the system from
                // also handling it.
                view.loadUrl(url);
                return true;
            }
        });

        // Uses a cached copy whenever one exists, even a stale one, and goes to the network only
        // otherwise.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // The page URL is the cached mobile base plus the id, the same form the share button
        // sends.
        webView.loadUrl(AppConfig.getCachedMobileUrl()+"/mobile/velrinex/show_"+detailsBean.getRlt_data().getVelrinex_id()+".do");
    }


    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public Activity onGetContext() {
        // The doers use this activity to finish the page and to share.
        return this;
    }

    @Override
    public TextView getBuyButton() {
        return tryUseText;
    }

    @Override
    public TextView getActionText() {
        return buyText;
    }

    @Override
    public Ans4Coursedetails getDetail() {
        return null;
    }

    @Override
    public void gotoLogin() {
         // Marks that a login flow started, so the following onResume queries the order once.
         orderChecker.pendingCheck = true;
    }

    @Override
    public void onOrderPaid() {
        // Once paid, opens the velrinex tab screen and closes this description.
        VelrinexTabAcitivity.launch(this,detailsBean.getRlt_data().getVelrinex_id(),detailsBean.getRlt_data().getVelrinex_name(),null);
        finish();
    }

    @Override
    public void showToast(String msg) {



    }

    @Override
    public ImageView getBackButton() {
        return backButton;
    }

    @Override
    public ImageView getDiscussButton() {
        return commentButton;
    }

    @Override
    public ImageView getShareButton() {
        return shareButton;
    }


    @Override
    public String getVelrinexId() {
        return detailsBean.getRlt_data().getVelrinex_id();
    }

    @Override
    public ImageView getServiceButton() {
        return customerServiceButton;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the order query only if gotoLogin marked one since the last resume.
        orderChecker.checkPendingOrder();
        // The flag is cleared before finishing, so only the first resume that sees it closes its
        // activity.
        if(AppConfig.isDebugMode){
            AppConfig.isDebugMode=false;
            finish();
        }
    }
}
