/*
 * Shows a course's web description page with the same back, share, comment, service, try and buy
 * buttons as the detail screen. initViews reads an Ans4Coursedetails from the intent extra and
 * only continues when it is present. It then hands this activity to CourseCommentPresenter and
 * CourseBuyPresenter, which reach the buttons through the view getters, updates the buy button
 * from the details and loads the course's page into the WebView. CourseOrderChecker ties login to
 * payment: login marks a retry as requested, onResume asks the checker to retry, and onOrderPaid
 * opens the course's lesson list and closes this screen.
 */
package com.tortetro.mmpublications.activity.courseactivity.coursedetails;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import app.AppConfig;
import app.course.order.CourseBuyPresenter;
import app.course.order.CourseCommentPresenter;
import app.course.order.CourseCommentView;
import app.course.order.CourseDetailBuyView;
import app.course2.CourseOrderChecker;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.tortetro.mmpublications.bean.course.Ans4Coursedetails;

/**
 * 课程详情的网页介绍
 */
public class CoursedetailsWebDescActivity extends BaseActivity implements CourseCommentView, CourseDetailBuyView, CourseOrderChecker.OrderCallback {
    /**
     * Intent extra key for the serialized Ans4Coursedetails that the page needs.
     */
    public static final String ENTRY_EXTRA_KEY = "INTENT_TYPE_ENTRY";


    public CourseOrderChecker resumeHelper;

    public Ans4Coursedetails courseDetails;

    @ViewInject(R.id.back)
    public ImageView backButton;
    @ViewInject(R.id.share)
    public ImageView shareButton;
    @ViewInject(R.id.comment)
    public ImageView commentButton;
    @ViewInject(R.id.customerservice)
    public ImageView serviceButton;
    @ViewInject(R.id.tryuse)
    public TextView tryUseText;
    @ViewInject(R.id.buy)
    public TextView buyText;
    @ViewInject(R.id.web_view)
    public WebView webView;


    public CourseCommentPresenter webPresenter;
    public CourseBuyPresenter descPresenter;

    /**
     * Called back by CourseOrderChecker after payment; it opens the lesson list using the course
     * id, name and show-lesson value from the details.
     */
    @Override
    public void onOrderPaid() {
        CourseDetaiListActivity.start(this, courseDetails.getRlt_data().getCourse_id(), courseDetails.getRlt_data().getCourse_name(), null,courseDetails.getRlt_data().getShow_lesson());
        finish();
    }

    @Override
    public ImageView getBackButton() {
        return backButton;
    }

    @Override
    public ImageView getShareButton() {
        return shareButton;
    }

    @Override
    public ImageView getDiscussButton() {
        return commentButton;
    }

    @Override
    public ImageView getServiceButton() {
        return serviceButton;
    }

    @Override
    public TextView getCourseListButton() {
        return tryUseText;
    }

    @Override
    public TextView getBuyButton() {
        return buyText;
    }

    @Override
    public Ans4Coursedetails getDetail() {
        return courseDetails;
    }

    /**
     * Reads the id straight from courseDetails, so it depends on the details having come with the
     * intent.
     */
    @Override
    public String getVelrinexId() {
        return courseDetails.getRlt_data().getCourse_id();
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_coursedetailswebdesc_layout);
        ViewUtils.inject(this);

        resumeHelper = new CourseOrderChecker(this);

        if (getIntent().hasExtra(ENTRY_EXTRA_KEY)) {
            courseDetails = (Ans4Coursedetails) getIntent().getSerializableExtra(ENTRY_EXTRA_KEY);
        }

        // Without details, the presenters are never created and no page is loaded, which leaves
        // the screen with only its injected views.
        if(courseDetails == null){
            return;
        }

        webPresenter = new CourseCommentPresenter(this);
        webPresenter.init();

        webPresenter.setTitles(courseDetails.getRlt_data().getCourse_id(), courseDetails.getRlt_data().getCourse_name());

        descPresenter = new CourseBuyPresenter(this);
        descPresenter.init();

        descPresenter.updateBuyButton(courseDetails);

        // JavaScript is enabled for the course page.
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

            /**页面开始加载*/
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            /**加载错误*/
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

            }

            // Every link the page follows is loaded in this same WebView instead of being sent to
            // another app; returning true tells the WebView the URL has been handled here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, and goes to the
        // network only when nothing is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // The URL is the cached mobile base URL plus /mobile/course/show_<course id>.do; for
        // course id 42 the path ends in /mobile/course/show_42.do.
        webView.loadUrl(AppConfig.getCachedMobileUrl() + "/mobile/course/show_" + courseDetails.getRlt_data().getCourse_id() + ".do");
    }


    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the checker's retry on every resume; login sets the requested flag that the checker
        // looks at.
        resumeHelper.retryIfRequested();

        // A set debug flag is used up once: it is cleared, the lesson list is opened and this page
        // closes.
        if (AppConfig.isDebugMode) {
            AppConfig.isDebugMode = false;
            CourseDetaiListActivity.start(this, courseDetails.getRlt_data().getCourse_id(), courseDetails.getRlt_data().getCourse_name(), null, courseDetails.getRlt_data().getShow_lesson());
            finish();
        }
    }

    /**
     * Left empty, so toast requests from the presenters show nothing on this screen.
     */
    @Override
    public void showToast(String text) {

    }

    @Override
    public void login() {
        // Records that a retry is wanted, so the next onResume's retryIfRequested acts on it.
        resumeHelper.requested = true;
    }
}
