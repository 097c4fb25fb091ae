/*
 * Shows the course detail page for the course id passed in the "courseid" extra. initViews builds
 * four presenters with this activity as their view, then requests /course/coursedetail.json
 * through NetAskAnsDoer while showing a loading indicator. onSuccessAfterNet stores the returned
 * Ans4Coursedetails and passes it to the presenters to fill in titles, banners, description and
 * the buy button, which they reach through the view getters. Toasts from presenters are routed
 * through the handler. CourseOrderChecker and two AppConfig flags decide, on resume or on result
 * code 20, when to open the lesson list and close this page.
 */
package com.tortetro.mmpublications.activity.courseactivity.coursedetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.AppConfig;
import app.checks.AppUtils;
import app.course.order.CourseBannerDoer;
import app.course.order.CourseBuyPresenter;
import app.course.order.CourseCommentPresenter;
import app.course.order.CourseCommentView;
import app.course.order.CourseDescPresenter;
import app.course.order.CourseDescView;
import app.course.order.CourseDetailBuyView;
import app.course.order.CourseTabsView;
import app.course2.CourseOrderChecker;
import app.ui.ToastUtil;
import text.StringUtils;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.tortetro.mmpublications.bean.course.Ans4Coursedetails;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.NetAskAnsDoer;
import com.tortetro.mmpublications.widget.InsideViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情页面
 */
public class CoursedetaisActivity extends BaseActivity implements CourseTabsView, CourseCommentView, CourseDetailBuyView, CourseDescView, INetinfoListener, CourseOrderChecker.OrderCallback {

    /**
     * The what code for handler messages that carry a toast string in obj.
     */
    public static final int MSG_UPDATE = 1;

    public CourseOrderChecker resumeHelper;

    public Ans4Coursedetails courseDetails;

    @ViewInject(R.id.back)
    public ImageView backButton;

    @ViewInject(R.id.share)
    public ImageView shareButton;
    @ViewInject(R.id.comment)
    public ImageView commentButton;
    @ViewInject(R.id.titile2)
    public TextView subtitleText;
    @ViewInject(R.id.txtdesc)
    public TextView descText;
    @ViewInject(R.id.vp)
    public InsideViewPager viewPager;
    @ViewInject(R.id.dot_lays)
    public LinearLayout dotLayout;
    @ViewInject(R.id.list_view)
    public ListView listView;
    @ViewInject(R.id.img3)
    public ImageView img3View;
    @ViewInject(R.id.customerservice)
    public ImageView serviceButton;
    @ViewInject(R.id.tryuse)
    public TextView tryUseText;
    @ViewInject(R.id.buy)
    public TextView buyText;
    @ViewInject(R.id.buynum)
    public TextView buyNumText;
    @ViewInject(R.id.desc_more)
    public TextView descMoreText;
    @ViewInject(R.id.img2)
    public ImageView img2View;
    @ViewInject(R.id.img1)
    public ImageView img1View;
    @ViewInject(R.id.title)
    public TextView titleText;
    @ViewInject(R.id.titledesc)
    public TextView titleDescText;

    /**
     * Taken from the intent extra; used as the request parameter, as the id returned by
     * getVelrinexId and when opening the lesson list.
     */
    public String courseId;


    /**
     * Each of the four presenters below is created in initViews; all except the banner doer also
     * receive the loaded details in onSuccessAfterNet.
     */
    public CourseBannerDoer headerPresenter;
    public CourseCommentPresenter webPresenter;
    public CourseDescPresenter pricePresenter;
    public CourseBuyPresenter descPresenter;
    public NetAskAnsDoer netDoer;

    @Override
    public void onOrderPaid() {
        CourseDetaiListActivity.start(this, courseId, courseDetails.getRlt_data().getCourse_name(), null,courseDetails.getRlt_data().getShow_lesson());
        finish();
    }

    /**
     * The callback calls BaseActivity's showToast through super, bypassing this class's override,
     * which would otherwise post the same message again in a loop. The handler is bound to the
     * thread that constructs the activity.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE:
                    String text = (String) msg.obj;
                    CoursedetaisActivity.super.showToast(text);
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // here.
            return false;
        }
    });

    @Override
    public void onFailuerAfterNet(String requestAddrres, String cmd, String errorMsg, Object responseObj) {
        dismissLoading();
        if (StringUtils.isNotEmpty(errorMsg)) {
            ToastUtil.showToast(this, errorMsg);
        } else {
            ToastUtil.showToast(this, "网络异常，请稍后再试");
        }
    }

    @Override
    public void showToast(String text) {
        // Posts the text rather than showing it directly, so the toast is shown from the handler's
        // thread whatever thread the caller is on.
        Message msg = new Message();
        msg.what = MSG_UPDATE;
        msg.obj = text;
        handler.sendMessage(msg);
    }


    @Override
    public void onSuccessAfterNet(String requestAddres, Object req, Object res) {
        dismissLoading();
        // The loaded details arrive in the req argument and are cast to Ans4Coursedetails; until
        // this runs courseDetails is null, which is why onResume checks it before reading it.
        courseDetails = (Ans4Coursedetails) req;

        // courseDetails is stored before the presenters are updated, so any of them that read back
        // through getDetail see the new data.
        webPresenter.setTitles(courseDetails.getRlt_data().getCourse_id(), courseDetails.getRlt_data().getCourse_name());
        headerPresenter.loadBanners(courseDetails);
        pricePresenter.bindDetail(courseDetails);
        descPresenter.updateBuyButton(courseDetails);
    }

    @Override
    public ImageView getBackButton() {
        return backButton;
    }

    @Override
    public ImageView getDescImage2() {
        return img2View;
    }

    @Override
    public ImageView getDescImage3() {
        return img3View;
    }

    @Override
    public ImageView getDescImage1() {
        return img1View;
    }

    @Override
    public InsideViewPager getPager() {
        return viewPager;
    }

    @Override
    public LinearLayout getLayout() {
        return dotLayout;
    }

    @Override
    public ListView getPaperListView() {
        return listView;
    }

    @Override
    public TextView getNameView() {
        return titleText;
    }

    @Override
    public TextView getPriceView() {
        return titleDescText;
    }

    @Override
    public TextView getSubNameView() {
        return subtitleText;
    }

    @Override
    public TextView getSubDescView() {
        return descText;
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
    public TextView getOrderCountView() {
        return buyNumText;
    }

    @Override
    public TextView getDescButton() {
        return descMoreText;
    }

    @Override
    public Ans4Coursedetails getDetail() {
        return courseDetails;
    }

    @Override
    public String getVelrinexId() {
        return courseId;
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_coursedetails_layout);
        ViewUtils.inject(this);

        resumeHelper = new CourseOrderChecker(this);

        // The same id is sent unchanged as the only request parameter.
        courseId = getIntent().getStringExtra("courseid");

        netDoer = new NetAskAnsDoer(this);

        headerPresenter = new CourseBannerDoer(this);
        headerPresenter.init();

        webPresenter = new CourseCommentPresenter(this);
        webPresenter.init();

        descPresenter = new CourseBuyPresenter(this);
        descPresenter.init();

        pricePresenter = new CourseDescPresenter(this);
        pricePresenter.init();

        // Request parameters are positional; the course id is the only one passed to
        // coursedetail.json.
        List<Object> parms = new ArrayList<>();
        parms.add(courseId);
        showLoading();
        netDoer.netInfo(parms, "/course/coursedetail.json");
        // Also registers the course id with networkHelper, together with this activity.
        AppUtils.networkHelper.setCourseResult(getThis(), courseId);
    }


    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result code 20 always close the page. If the debug flag is set it is cleared
        // first and the lesson list is opened, while the log-upload flag is simply cleared.
        if (requestCode == 20 && resultCode == 20) {

            if (AppConfig.isDebugMode) {
                AppConfig.isDebugMode = false;
                CourseDetaiListActivity.start(this, courseId, courseDetails.getRlt_data().getCourse_name(), null, courseDetails.getRlt_data().getShow_lesson());
            }

            if (AppConfig.isLogUpload) {
                AppConfig.isLogUpload = false;
            }
            finish();
        }
    }

    @Override
    public void login() {
        // Marks that a retry is wanted, so the next onResume's retryIfRequested acts on it.
        resumeHelper.requested = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The checker retries on every resume once login has set its requested flag.
        resumeHelper.retryIfRequested();

        // The log-upload flag is cleared and the page closes as soon as it resumes with the flag
        // set.
        if (AppConfig.isLogUpload) {
            AppConfig.isLogUpload = false;
            finish();
        }
        // Acts only once courseDetails is loaded; before the response arrives the flag is left
        // set.
        if (AppConfig.isDebugMode && courseDetails != null) {
            AppConfig.isDebugMode = false;
            CourseDetaiListActivity.start(this, courseId, courseDetails.getRlt_data().getCourse_name(), null, courseDetails.getRlt_data().getShow_lesson());
            finish();
        }
    }
}
