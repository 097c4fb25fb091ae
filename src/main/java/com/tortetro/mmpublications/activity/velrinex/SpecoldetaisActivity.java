/*
 * Detail screen for one special, whose id comes from the "courseid" extra. initView injects the
 * views, builds four presenters that fetch their widgets back through this activity's getters, and
 * requests "/velrinex/specoldetail.json". A successful reply is stored in detailBean and pushed to
 * each presenter; a failure hides loading and shows a toast. onResume lets the order checker
 * refresh, then checks a static flag and two AppConfig flags to decide whether to close or jump to
 * the tab screen. showMessage routes text through a Handler so showTip runs on that handler's
 * thread.
 */
package com.tortetro.mmpublications.activity.velrinex;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.velrinex.specoldetails.VelrinexTabAcitivity;
import com.tortetro.mmpublications.bean.activity.velrinex.Ans4SpecoldetailsBean;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.NetAskAnsDoer;
import com.tortetro.mmpublications.widget.InsideViewPager;

import app.AppConfig;
import text.StringUtils;
import app.ui.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SpecoldetaisActivity extends BaseActivity
implements
BannerDoer.BannerContext, VelrinexShareDoer.VelrinexShareView, VelrinexDetailDoer.VelrinexDetailContext, INetinfoListener, VelrinexDetailDoer2.VelrinexDetailView , CourseOrderChecker.OrderCheckListener  {

    /**
     * The message code the handler turns into a tip with msg.obj as its text.
     */
    public static final int MSG_LOAD_DETAIL = 1;

    /**
     * Static, so other code can ask the next resumed detail screen to close; onResume clears it
     * before finishing so it fires once.
     */
    public static boolean finishOnResume;

    @ViewInject(R.id.buy)
    public TextView buyView;

    @ViewInject(R.id.list_view)
    public ListView listView;
    @ViewInject(R.id.tryuse) public TextView       tryUseView;          //免费体验
    @ViewInject(R.id.img1)
    public ImageView                      img1View;                          //图片1，少儿专刊

    @ViewInject(R.id.img2)
    public ImageView                      img2View;                          //图片2，少儿专刊

    @ViewInject(R.id.img3)
    public ImageView                      img3View;                          //图片3，少儿专刊
    @ViewInject(R.id.customerservice) public ImageView    customerServiceView;          //客服
    @ViewInject(R.id.title)
    public TextView                       titleView;                         //少儿专刊名称
    @ViewInject(R.id.titile2)
    public TextView                       title2View;                        //少儿专刊副标题
    @ViewInject(R.id.titledesc)
    public TextView                       titleDescView;                     //少儿专刊属性描述

    @ViewInject(R.id.desc_more)
    public TextView                       descMoreView;                      //少儿专刊介绍更多
    @ViewInject(R.id.txtdesc)
    public TextView                       txtDescView;                       //少儿专刊介绍=描述

    @ViewInject(R.id.buynum)
    public TextView                       buyNumView;                        //购买数量

    @ViewInject(R.id.dot_lays)
    public LinearLayout             dotLayout;
    @ViewInject(R.id.vp)
    public InsideViewPager          viewPager;
    @ViewInject(R.id.back)
    public ImageView                backView;
    @ViewInject(R.id.share)
    public ImageView                shareView;
    /**
     * Each presenter below gets this activity as its context and reads its widgets through the
     * getter methods at the end of the class.
     */
    public BannerDoer               classPresenter;
    public VelrinexShareDoer          tabPresenter;
    @ViewInject(R.id.comment)
    public ImageView                commentView;
    public VelrinexDetailDoer       introPresenter;

    public VelrinexDetailDoer2      commentPresenter;
    public NetAskAnsDoer           netAskAnsDoer;
    /**
     * Null until onSuccessAfterNet runs; getCourseId and onOrderPaid dereference it without a
     * check, so they need a loaded detail.
     */
    public Ans4SpecoldetailsBean   detailBean;
    public String                  velrinexId;

    /**
     * The order checker; gotoLogin sets its pendingRefresh flag and onResume asks it to refresh.
     */
    public CourseOrderChecker detailDoer;

    @Override public void initView() {

        setContentView(R.layout.activity_coursedetails_layout);
        ViewUtils.inject(this);
        // Created first because onResume calls refreshIfPending() on it.
        detailDoer = new CourseOrderChecker(this);
        // The only element of the request parameter list sent below.
        velrinexId   = getIntent().getStringExtra("courseid");
        netAskAnsDoer         = new NetAskAnsDoer(this);
        classPresenter        = new BannerDoer(this);
        classPresenter.init();
        tabPresenter          = new VelrinexShareDoer(this);
        tabPresenter.init();
        introPresenter        = new VelrinexDetailDoer(this);
        introPresenter.init();
        commentPresenter      = new VelrinexDetailDoer2(this);
        commentPresenter.init();
        List<Object>  params  = new ArrayList<Object>();
        params.add(velrinexId);
        initViews();
        // The reply comes back through onSuccessAfterNet or onFailuerAfterNet, the
        // INetinfoListener methods implemented here.
        netAskAnsDoer.netInfo(params, "/velrinex/specoldetail.json");
    }


    @Override
    public void showMessage(String message) {
        // Posting instead of calling showTip directly lets callers on any thread report text; the
        // tip is shown on the thread whose looper the handler uses.
        Message msg = new Message();
        msg.what = MSG_LOAD_DETAIL;
        msg.obj  = message;
        handler.sendMessage(msg);
    }

    public Handler                        handler       = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
            case MSG_LOAD_DETAIL: {
                showTip((String) msg.obj);
                break;
            }
            }
            // Returning false makes Handler go on to its own handleMessage, which does nothing in
            // the base class.
            return false;
        }
    });

    @Override public void onResume() {
        super.onResume();
        // Runs before the finish checks, so a pending refresh is handled even on a resume that
        // then closes the screen.
        detailDoer.refreshIfPending();

        // The three checks below are independent, so more than one may call finish in a single
        // resume; each clears its own flag first.
        if (SpecoldetaisActivity.finishOnResume) {
            SpecoldetaisActivity.finishOnResume = false;
            finish();
        }
        if (AppConfig.isLogUpload) {
            AppConfig.isLogUpload = false;
            finish();
        }

        if (AppConfig.isDebugMode && detailBean != null) {
            AppConfig.isDebugMode = false;
            // detailBean is null until the detail request succeeds; the flag stays set until a
            // resume after that.
            VelrinexTabAcitivity.launch(this, velrinexId, detailBean.getRlt_data().getVelrinex_name(), null);
            finish();
        }
    }

    @Override
    public void onFailuerAfterNet(String method, String code, String desc, Object info) {
        // Every failed method lands here; the method argument is not inspected, and an empty desc
        // falls back to a generic network-error toast.
        hideLoading();
        if (StringUtils.isNotEmpty(desc)) {
            ToastUtil.showToast(this, desc);
        } else {
            ToastUtil.showToast(this, "网络异常，请稍后再试");
        }
    }

    @Override public void handleMessage(Message message) {
    }

    @Override public void onOrderPaid() {
        // Needs a loaded detailBean for the name; opens the tab screen for this special and closes
        // the detail screen, like the debug path in onResume.
        VelrinexTabAcitivity.launch(this, velrinexId, detailBean.getRlt_data().getVelrinex_name(), null);
        finish();
    }

    @Override
    public void gotoLogin() {
        // Marks the order checker to refresh, which the next onResume refreshIfPending() call can act on
        // after login.
        detailDoer.pendingRefresh = true;
    }

    @Override
    public void onSuccessAfterNet(String method, Object info, Object param) {
        hideLoading();
        // Stored before the presenters run because some of them read it back through
        // getVelrinexDetail().
        detailBean = (Ans4SpecoldetailsBean) info;
        classPresenter.loadDetails(detailBean);
        commentPresenter.showDetail(detailBean);
        introPresenter.bindDetails(detailBean);
        // The share presenter takes the id from the reply, not from the intent's courseid.
        tabPresenter.setVelrinexInfo(detailBean.getRlt_data().getVelrinex_id(), detailBean.getRlt_data().getVelrinex_name());
    }

    /** {@inheritDoc} */
    @Override public String getCourseId() {
        // Reads the id from the loaded reply rather than velrinexId, so calling it before the
        // detail request succeeds throws NullPointerException.
        return detailBean.getRlt_data().getVelrinex_id();
    }

    /** {@inheritDoc} */
    @Override public TextView getActionText() {
        // getActionText hands out buyView, while getBuyButton hands out the try-use view.
        return buyView;
    }

    /** {@inheritDoc} */
    @Override public ImageView getShareButton() {
        return shareView;
    }

    /** {@inheritDoc} */
    @Override public Activity onGetContext() {
        return SpecoldetaisActivity.this;
    }

    /** {@inheritDoc} */
    @Override public void onStart() {
        super.onStart();
    }

    /** {@inheritDoc} */
    @Override public void onStop() {
        super.onStop();
    }

    /** {@inheritDoc} */
    @Override public ImageView getDiscussButton() {
        return commentView;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageView getBackButton() {
        return backView;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageView getDescPicView() {
        return img1View;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageView getDescPic3View() {
        return img3View;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LinearLayout getDotContainer() {
        return dotLayout;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public InsideViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public TextView getOrderCountText() {
        return buyNumView;
    }

    @Override
    public TextView getSubnameText() {
        return title2View;
    }

    @Override
    public Ans4SpecoldetailsBean getVelrinexDetail() {
        // Returns null until onSuccessAfterNet has stored the reply.
        return detailBean;
    }

    @Override
    public TextView getBuyButton() {
        // The "buy" role is filled by the try-use view, not by buyView.
        return tryUseView;
    }

    @Override
    public TextView getPriceDescText() {
        return titleDescView;
    }

    @Override
    public ImageView getServiceButton() {
        return customerServiceView;
    }

    @Override
    public TextView getDetailButton() {
        return descMoreView;
    }

    @Override
    public ListView getPaperListView() {
        return listView;
    }

    @Override
    public TextView getNameText() {
        return titleView;
    }

    @Override
    public ImageView getDescPic2View() {
        return img2View;
    }

    @Override
    public TextView getSubDescText() {
        return txtDescView;
    }

}
