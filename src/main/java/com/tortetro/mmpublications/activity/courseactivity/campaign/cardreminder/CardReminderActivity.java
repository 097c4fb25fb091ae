/*
 * Lets the user switch a WeChat reminder for a training on or off, and opens a WeChat mini program
 * page. initView injects the views, draws the switch from reminderEnabled, then asks the server
 * for the current notice and sets the flag false when that answer's result code is "00". Tapping
 * the switch first checks WeChat status, and in one error case runs the save or the delete request
 * according to reminderEnabled. Each successful save or delete inverts the flag and redraws the
 * image. The boolean is the only shared state: true means the next action saves a notice, and
 * false means it deletes one.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.cardreminder;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import app.ui.helpers.ClickAction;

import app.checks.AppUtils;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.activity.traininglist.Ans4DelTrainingWeixinNoticeBean;
import com.tortetro.mmpublications.bean.activity.traininglist.Ans4GetTrainingWeixinNoticeBean;
import com.tortetro.mmpublications.bean.activity.traininglist.Ans4SaveTrainingWeixinNoticeBean;
import com.tortetro.mmpublications.bean.activity.traininglist.Ask4DelTrainingWeixinNoticeBean;
import com.tortetro.mmpublications.bean.activity.traininglist.Ask4GetTrainingWeixinNoticeBean;
import com.tortetro.mmpublications.bean.activity.traininglist.Ask4SaveTrainingWeixinNoticeBean;
import com.tortetro.mmpublications.bean.home.checkwxstatus.Ask4CheckWxStatus;
import com.tortetro.mmpublications.bean.home.wxregister.Ans4Wxregister;
import com.tortetro.mmpublications.bean.home.wxregister.Ask4Wxregister;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.common.AppCache;

public class CardReminderActivity extends BaseActivity {
    @ViewInject(R.id.img1)
    public ImageView miniProgramImage;
    /**
     * WeChat API handle created in initView and used only by the mini program click handler; it
     * stays null until initView has run.
     */
    public IWXAPI wxApi;

    @ViewInject(R.id.img3)
    public ImageView reminderSwitchImage;

    @ViewInject(R.id.close)
    public ImageView closeImage;

    /**
     * Any exception from building or starting the intent is logged through AppUtils instead of
     * reaching the caller.
     */
    public static void startCardReminder(Activity thatActivity) {
        try {
            Intent intent = new Intent(thatActivity, CardReminderActivity.class);
            thatActivity.startActivity(intent);

        } catch (Exception e) {
            AppUtils.logException(e);

        }
    }

    /**
     * Registers the logged-in customer's phone with the given openid and access token under
     * platform "weixin". An error reply is shown as a toast. A non-null answer continues with the
     * same save-or-delete choice the switch makes, driven by reminderEnabled.
     * AppCache.getLoginInfo() must return a login here, because its phone is read directly.
     */
    public final void registerWx(String openid, String accessToken) {

        Ask4Wxregister ask = new Ask4Wxregister();
        ask.setCustomer_phone(AppCache.getLoginInfo().getCustomer_phone());
        ask.setPlatform("weixin");
        ask.setOpenid(openid);
        ask.setAccesstoken(accessToken);
        AppUtils.sharedStore.request(ask, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String s, Response response, NetErrorBean netErrorBean, Object o) {
                if (netErrorBean != null) {
                    AppUtils.showShortToast(netErrorBean.msg);

                } else {
                    Ans4Wxregister ans = (Ans4Wxregister) response;
                    if (ans != null) {
                        if (reminderEnabled) {
                            enableWeixinNotice(CardReminderActivity.this);
                        } else {
                            disableWeixinNotice(CardReminderActivity.this);
                        }

                    }
                }
            }
        });
    }

    /**
     * Reached through handleWxStatusError when the status check fails with a code other than "12";
     * the body is empty, so that tap ends with no visible change.
     */
    public final void onWxStatusChecked() {

    }

    /**
     * Drives both the next switch action and the image. True, the starting value, means a tap
     * saves a notice and shows cr_hint. False means a tap deletes it and shows cr_out. A
     * successful save or a "00" initial lookup sets it false, and a successful delete sets it
     * true.
     */
    public boolean reminderEnabled = true;

    /**
     * Reads reminderSwitchImage, so it must not run before ViewUtils.inject has filled that field.
     */
    public final void updateReminderImage() {
        if (reminderEnabled) {
            reminderSwitchImage.setImageResource(R.drawable.cr_hint);
        } else {
            reminderSwitchImage.setImageResource(R.drawable.cr_out);

        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_cardreminder);
        // Injection fills the @ViewInject fields, so every use of miniProgramImage,
        // reminderSwitchImage and closeImage below depends on this call coming after
        // setContentView.
        ViewUtils.inject(this);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        miniProgramImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the release build of the mini program at a fixed page path that carries a
                // supportId query parameter, sent through wxApi.
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                req.path = "pages/addcs/addcs" + "?supportId=" + "2";                  ////拉起小程序页面的可带参路径
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                wxApi.sendReq(req);
            }
        });
        // Draws the default true state at once; the image is redrawn later only if the lookup
        // below or a save or delete changes the flag.
        updateReminderImage();

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });
        // Looks up any existing notice. A "00" result code sets the flag false so the next tap
        // deletes instead of saves; any other code keeps the default.
        Ask4GetTrainingWeixinNoticeBean ask=new Ask4GetTrainingWeixinNoticeBean();
        AppUtils.sharedStore.requestOnSuccess(ask, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response response, Object o) {
                Ans4GetTrainingWeixinNoticeBean ans = (Ans4GetTrainingWeixinNoticeBean) response;
                if (ans.getRlt_code().equals("00")) {
                    reminderEnabled=false;
                    refreshReminderImage(CardReminderActivity.this);
                }
            }
        });
        bindReminderClick();
    }

    public final void bindReminderClick() {
        reminderSwitchImage.setOnClickListener(new ClickAction() {
            @Override
            public void onAction() {
                LoginBackVo vo = AppCache.getLoginInfo();
                Ask4CheckWxStatus ask = new Ask4CheckWxStatus();
                ask.setCustomer_phone(vo.getCustomer_phone());
                // The switch acts only through the error branch. An error with code "12" runs save
                // or delete according to reminderEnabled. Any other error goes to
                // handleWxStatusError. A reply without an error changes nothing in this listener.
                AppUtils.sharedStore.request(ask, new INetinfo2Listener() {
                    @Override
                    public void onAfterNet(String s, Response response, NetErrorBean netErrorBean, Object o) {
                        if (netErrorBean != null) {
                            if (netErrorBean.code.equals("12")) {
                                if (reminderEnabled) {
                                    enableWeixinNotice(CardReminderActivity.this);
                                } else {
                                    disableWeixinNotice(CardReminderActivity.this);
                                }

                            } else {
                                handleWxStatusError(CardReminderActivity.this);
                            }


                        }
                    }
                });


            }
        });
    }

    public static void handleWxStatusError(CardReminderActivity activity) {
        activity.onWxStatusChecked();
    }

    /**
     * Creates the notice on the server. On result code "00" the flag becomes false, the switch
     * redraws and a fixed toast appears. Otherwise the server's message is toasted and the flag
     * stays true, so the next tap tries saving again.
     */
    public final void saveWeixinNotice() {
        Ask4SaveTrainingWeixinNoticeBean ask = new Ask4SaveTrainingWeixinNoticeBean();
        AppUtils.sharedStore.requestOnSuccess(ask, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response response, Object o) {
                Ans4SaveTrainingWeixinNoticeBean ans = (Ans4SaveTrainingWeixinNoticeBean) response;
                if (ans.getRlt_code().equals("00")) {
                    reminderEnabled = false;
                    refreshReminderImage(CardReminderActivity.this);
                    AppUtils.showShortToast("设置成功");
                } else {
                    AppUtils.showShortToast(ans.getMessage());
                }
            }
        });
    }

    /**
     * Mirror of saveWeixinNotice: success sets the flag back to true and redraws without a toast,
     * and failure toasts the server's message and keeps the flag false.
     */
    public final void deleteWeixinNotice() {
        Ask4DelTrainingWeixinNoticeBean ask = new Ask4DelTrainingWeixinNoticeBean();
        AppUtils.sharedStore.requestOnSuccess(ask, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response response, Object o) {
                Ans4DelTrainingWeixinNoticeBean ans = (Ans4DelTrainingWeixinNoticeBean) response;
                if (ans.getRlt_code().equals("00")) {
                    reminderEnabled=true;
                    refreshReminderImage(CardReminderActivity.this);
                } else {
                    AppUtils.showShortToast(ans.getMessage());
                }
            }
        });
    }

    @Override
    public void onHandleMessage(Message message) {

    }

    /**
     * These static helpers take the activity explicitly and only forward to the matching instance
     * method; the anonymous listeners call them with CardReminderActivity.this.
     */
    public static void refreshReminderImage(CardReminderActivity activity) {
        activity.updateReminderImage();
    }

    public static void disableWeixinNotice(CardReminderActivity activity) {
        activity.deleteWeixinNotice();
    }

    public static void enableWeixinNotice(CardReminderActivity activity) {
       activity.saveWeixinNotice();
    }

}
