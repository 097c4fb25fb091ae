/*
 * Shows one course step as a list of audio or video model rows followed by homework rows, and
 * drives playback, recording refreshes and homework updates for it. initView builds the helpers
 * and adapter, then onRefresh requests the step models. onAfterNet sends the models to
 * handleStepModelResponse, which fills dataBean.list and calls requestHomework; the homework
 * answer appends homework, flower and submit rows, and refreshList then shows the list and starts
 * media for the expanded row. The handler runs the timed UI work: a 250 ms play-status tick,
 * delayed row refreshes, audio queueing and two-step scrolling. dataBean and
 * adapter.expandedPosition are the state shared by the handler, the click listener and the
 * playback callbacks.
 */
package com.tortetro.mmpublications.activity.courseactivity.dalmetec2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.checks.AppUtils;
import imageloader.ImageLoader2;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;
import app.step.complete.TrainingStepSubmitter;
import app.step.loader.StepLoader;
import app.study.stats.StepStatisTracker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import util.Logger;

import text.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.homeworkrecord.MyHomeworkRecordActivity;
import com.tortetro.mmpublications.activity.courseactivity.homeworkrecord.OtherChildRecordActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.activity.dalmetec.HomeworkRateItemBean;
import com.tortetro.mmpublications.bean.activity.dalmetec.IRRA;
import com.tortetro.mmpublications.bean.activity.dalmetec.MultipleRepeatItemBean;
import com.tortetro.mmpublications.bean.activity.dalmetec.DalmetecActivityDataBean;
import com.tortetro.mmpublications.bean.course.Ans4Gethomework;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4gethomework;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.bean.course.homework.SteppropertylistBean;
import com.tortetro.mmpublications.bean.radio.Programintent;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.customer.DragImageView;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.audiov2.AudioBtnManager;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 课程活动跟读页面
 *
 */

public class DalmetecActivity extends BaseActivity
        implements IGxtConstants, IRRA, INetinfo2Listener,
        DalmetecAdapter.DalmetecHost, DalmeTecViewHelper.ViewHost, AudioManager.ProgramListener, StepLoader.Callback, CourseStepSource {
    /**
     * Codes for the what field of messages sent to handler; handler also takes 100, which
     * MSG_SCROLL_AND_PAUSE posts as its follow-up step.
     */
    public static final int MSG_UPDATE_PLAY_STATUS = 1;
    public static final int MSG_REFRESH_ITEM = 2;
    public static final int MSG_RESERVED_3 = 3;
    public static final int MSG_RESERVED_4 = 4;
    public static final int MSG_SCROLL_AND_PAUSE = 44;
    public static final int MSG_PLAY_AUDIO = 444;

    @BindView(R.id.left_img)
    public ImageView leftImg;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.otherchildimg)
    public DragImageView otherchildimg;

    @BindView(R.id.right_img)
    public ImageView rightImg;
    /**
     * 数据
     */
    public DalmetecActivityDataBean dataBean;
    /**
     * 适配器
     */
    public DalmetecAdapter adapter;
    /**
     * Created in initView only when the homework-submitted value is empty or "0"; in every other
     * case it stays null.
     */
    public StepCompletePresenter endController;
    /**
     * initView passes this to setContentView, so a different layout has to be assigned before
     * initView runs.
     */
    public int layoutId = R.layout.activity_dalmetec;
    public AudioManager audioManager;
    public StepStatisTracker stepRecorder;
    public AudioBtnManager audioBtnManager;
    /**
     * Handed to the adapter as viewHelper in initView, so the adapter and this activity share one
     * instance.
     */
    public DalmeTecViewHelper itemController;
    public StepLoader stepLoader;
    /**
     * Looked up by id in initView in both modes, but made visible and given listeners only when
     * dataBean.isVideoType is true.
     */
    public RLVideoLayout videoLayout;

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    public Typeface typeface;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     * Every case mutates adapter rows and views, so all of this work runs on that thread.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            try {
                // With no network every message is dropped, including the 250 ms tick. The tick
                // chain then ends and starts again only when onPlayingStatusChanged sends a fresh
                // MSG_UPDATE_PLAY_STATUS.
                if (!StringUtils.isNetworkAvailable(DalmetecActivity.this)) {
                    return;
                }
                switch (msg.what) {
                    case MSG_UPDATE_PLAY_STATUS:
                        //音频 播放中
                        try {
                            // arg1 is the row index in the adapter data that
                            // onPlayingStatusChanged parsed from Program.tag.
                            MultipleRepeatItemBean itemBean = (MultipleRepeatItemBean) adapter.getData().get(msg.arg1);
                            // The tick goes on only while the service is playing the same audio
                            // this row holds. Otherwise no new message is posted, so the chain
                            // stops by itself.
                            if (audioManager.isPlaying() && audioManager.service.getSubtitle().equals(itemBean.jjModel.getModel_audio())) {
                                int status = itemBean.jjModel.getCustomModelInfoBean().title_play_status;
                                // Each 250 ms tick cycles the title status 1, 2, 3, 1. A row at 0
                                // enters the cycle at 1, and a row left at 2 (the stopped value
                                // set on pause or completion) moves to 3. Example: from 0 the
                                // ticks give 1, 2, 3, 1, 2, 3.
                                switch (status) {
                                    case 0:
                                        itemBean.jjModel.getCustomModelInfoBean().title_play_status = 1;
                                        break;
                                    case 1:
                                        itemBean.jjModel.getCustomModelInfoBean().title_play_status = 2;
                                        break;
                                    case 2:
                                        itemBean.jjModel.getCustomModelInfoBean().title_play_status = 3;
                                        break;
                                    case 3:
                                        itemBean.jjModel.getCustomModelInfoBean().title_play_status = 1;
                                        break;
                                }
                                AppUtils.logGxtInfo("变量局部刷新 ");
                                adapter.notifyItemChanged(msg.arg1);
                                // A new Message is built each time because the one being handled
                                // goes back to the pool once handleMessage returns.
                                Message message = new Message();
                                message.what = MSG_UPDATE_PLAY_STATUS;
                                message.arg1 = msg.arg1;
                                handler.sendMessageDelayed(message, 250);
                            } else {
                                AppUtils.logGxtInfo("handle已经暂停");
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }

                        break;


                    case MSG_REFRESH_ITEM:
                        //定向刷新某个广播或者跟读
                        String modelId = (String) msg.obj;
                        int pos = adapter.indexOfModel(modelId);
                        adapter.notifyItemChanged(pos);
                        break;

                    case MSG_PLAY_AUDIO:
                        // While the adapter's presenter is recording, automatic playback is
                        // skipped; the return leaves the switch before any message is queued.
                        if (adapter.presenter.recordingController.recording) {
                            return;
                        }

                        // The path argument is not read; this call only stops the video when the
                        // step is in video mode.
                        setPlayingPath(null);

                        // Reads dataBean.list, which refreshList hands to the adapter, so
                        // expandedPosition indexes both.
                        MultipleRepeatItemBean itemBean = (MultipleRepeatItemBean) dataBean.list.get(adapter.expandedPosition);
                        Stepmodelinfo stepmodelinfo = itemBean.jjModel;
                        // The value 13 matches the intent type case handled in
                        // onPlayingStatusChanged and onComplete and the type onDestroy stops.
                        Program program = new Program(stepmodelinfo.getModel_audio(), 13);
                        // The row index travels in Program.tag as text. onPlayingStatusChanged
                        // and onComplete parse it back with Integer.valueOf to find the row, so it
                        // must stay a plain integer string.
                        program.tag = String.valueOf(adapter.expandedPosition);
                        audioManager.queueProgram(program);
                        break;

                    case MSG_SCROLL_AND_PAUSE:
                        // Scrolling takes two steps. Here scrollToPosition is called with dismiss
                        // false, so it only logs. The layout manager then pins the row to the top,
                        // and code 100 corrects the offset once layout has settled.
                        int position = adapter.expandedPosition;
                        scrollToPosition(position, false);
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        linearLayoutManager.scrollToPositionWithOffset(position, 0);
                        linearLayoutManager.setStackFromEnd(false);
                        // The 100 ms delay lets the layout manager lay out the new first row
                        // before its top is measured.
                        handler.sendEmptyMessageDelayed(100, 100);
                        break;

                    case 100:
                        // 滚动后再补偿一次
                        scrollToPosition(adapter.expandedPosition, true);
                        break;
                }

            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };

    /**
     * The left icon goes through the same back handling as the hardware key. The right icon opens
     * the user's own homework record for this course and step.
     */
    @OnClick({R.id.left_img, R.id.right_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                handleBack();
                break;
            case R.id.right_img:
                AppUtils.startActivityWithArgs(getThis(), MyHomeworkRecordActivity.class, dataBean.get("courseid"), dataBean.get("stepid"));
                break;
        }
    }

    /**
     * Registered as the click listener of otherchildimg in initView, and only when the
     * homework-submitted value is non-empty and not "0".
     */
    private void openOtherChildRecord(View view) {
        Intent intent = new Intent(this, OtherChildRecordActivity.class);
        intent.putExtra("courseid", dataBean.<String>get("courseid"));
        intent.putExtra("stepid", dataBean.<String>get("stepid"));
        startActivity(intent);
    }

    /**
     * needNotify is true only when the same video is already playing; the video is then left
     * alone. For audio it is ignored, and MSG_PLAY_AUDIO is posted so queueing runs on the handler
     * after the current work finishes.
     */
    public final void playMedia(boolean needNotify) {
        if (!dataBean.isVideoType) {
            handler.sendEmptyMessageDelayed(MSG_PLAY_AUDIO, 1);
        } else if (videoLayout != null && !needNotify) {
            videoLayout.startPlayback();
        }
    }

    /**
     * For video, the URL of the expanded row is compared with the layout's URL. If it matches and
     * the video is playing, needNotify is set so playback continues. Otherwise the old video is
     * stopped and the new URL is staged with needsUrl. Example: clicking a new row with URL B
     * while A plays stops A, stores B, and then plays when on Wi-Fi or after the dialog is
     * confirmed.
     */
    public final void checkNetworkAndPlay() {
        boolean needNotify = false;
        if (dataBean.isVideoType) {
            //判断是否新视频地址
            String videourl = ((MultipleRepeatItemBean) dataBean.list.get(adapter.expandedPosition)).jjModel.getModel_resources();
            if (videoLayout != null) {
                if (videourl.equals(videoLayout.videoUrl) && videoLayout.videoView.isPlaying()) {
                    needNotify = true;
                } else {
                    videoLayout.releaseIfIdle();
                    videoLayout.stopVideo();
                    videoLayout.needsUrl = true;
                    videoLayout.videoUrl = videourl;
                }

            }
        }
        if (AppUtils.resourceMapper.isWifiConnected()) {
            playMedia(needNotify);
        } else {
            // Copied into a final local so the anonymous confirm listener can capture it. Choosing
            // cancel plays nothing, but a staged video URL stays in place.
            final boolean finalNeedNotify4Mobile = needNotify;
            new SweetAlertDialog(this.getThis(), SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("当前不在wifi网络下，是否播放？")
                    .setContentText("")
                    .setCancelText("再等等")
                    .setConfirmText("播放")
                    .showCancelButton(true)
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.cancel();
                        }
                    })
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.cancel();
                            playMedia(finalNeedNotify4Mobile);
                        }
                    })
                    .show();
        }
    }

    /**
     * 处理点返回
     */
    public final void handleBack() {
        // Calls stepLoader.init when the step is not a trial and the submit value is empty or
        // anything other than "0"; otherwise the page closes. Example: istry false with "1" gives
        // init, istry false with "0" closes, istry true always closes. A null submit value
        // short-circuits before equals is called.
        Stepinfo stepinfo = dataBean.get("Daa_Stepinfo");
        if (!stepinfo.istry() && (!StringUtils.isNotEmpty(stepinfo.getSubmit_homework()) || !stepinfo.getSubmit_homework().equals("0"))) {
            stepLoader.init();
        } else {
            closePage();
        }
    }

    /**
     * Only programs whose intent type is positive are handled. For type 13 while playing, one tick
     * message starts the title animation chain; once stopped, the row is set to status 2 and
     * redrawn. For type 14 the row is redrawn, and its playing_startime is reset to -1 once
     * playback stops.
     */
    @Override
    public void onPlayingStatusChanged(Program info) {
        Programintent programintent = info.intent;

        if (programintent != null && programintent.intentype > 0) {
            // Integer.valueOf throws NumberFormatException on a tag that is null or not numeric,
            // and this method does not catch it.
            int internalTag = Integer.valueOf(info.tag);
            switch (info.intent.intentype) {
                case 13:
                    if (audioManager.isPlaying()) {
                        Message message = new Message();
                        message.what = MSG_UPDATE_PLAY_STATUS;
                        message.arg1 = internalTag;
                        handler.sendMessage(message);
                    } else {
                        MultipleRepeatItemBean itemBean = (MultipleRepeatItemBean) adapter.getData().get(internalTag);
                        itemBean.jjModel.getCustomModelInfoBean().title_play_status = 2;
                        adapter.notifyItemChanged(internalTag);
                    }
                    break;
                case 14:
                    if (audioManager.isPlaying()) {
                        adapter.notifyItemChanged(internalTag);

                    } else {
                        MultipleRepeatItemBean itemBean = (MultipleRepeatItemBean) adapter.getData().get(internalTag);
                        itemBean.jjModel.getCustomModelInfoBean().playing_startime = -1L;
                        adapter.notifyItemChanged(internalTag);

                    }
                    break;
            }
        }

    }

    public void onProgressChanged(int progress) {

    }


    /**
     * 播放完成回调
     *
     * @param info
     */
    @Override
    public void onComplete(Program info) {
        // Completion of type 13 sets the row to status 2 and redraws it, so playback stops there
        // and does not move on to the next row. Type 14 resets playing_startime to -1 so that
        // row's animation ends.
        Programintent programintent = info.intent;
        if (programintent != null && programintent.intentype > 0) {
            int internalTag = Integer.valueOf(info.tag);
            MultipleRepeatItemBean itemBean = (MultipleRepeatItemBean) adapter.getData().get(internalTag);
            switch (info.intent.intentype) {
                case 13:
                    //不往后播放 而是结束
                    itemBean.jjModel.getCustomModelInfoBean().title_play_status = 2;
                    adapter.notifyItemChanged(internalTag);
                    break;
                case 14:
                    //动画消失
                    itemBean.jjModel.getCustomModelInfoBean().playing_startime = -1L;
                    adapter.notifyItemChanged(internalTag);
                    break;
            }

        }

    }

    @Override
    public void onProgramChanged(Program program) {

    }

    @Override
    public void onAudioMessage(Message message) {

    }

    public void onAudioPaused() {

    }

    /**
     * Stops the video only in video mode. Any exception from the video layout is logged rather
     * than passed on.
     */
    @Override
    public void setPlayingPath(String path) {
        try {
            if (dataBean.isVideoType) {
                videoLayout.stopVideo();
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Order matters here. The views are bound before use, and dataBean is filled from the intent
     * before any key is read. Step type "11" selects video mode before videoLayout is set up. The
     * managers are built before the adapter fields are assigned, and onRefresh runs last because
     * it needs audioManager and the adapter.
     */
    @Override
    public void initView() {
        setContentView(layoutId);
        ButterKnife.bind(this);
        dataBean = new DalmetecActivityDataBean();
        typeface = Typeface.createFromAsset(getAssets(), "AdobeHeitiStdRegular.otf");
        // The serialized "stepinfo" extra is stored in dataBean; every later get("Daa_Stepinfo")
        // depends on this call.
        dataBean.set(getIntent().getSerializableExtra("stepinfo"));
        TrainingStepSubmitter trainingstepSubmitter = new TrainingStepSubmitter(getThis(), dataBean.stepinfo);
        trainingstepSubmitter.submitTraining();
        if (dataBean.<Stepinfo>get("Daa_Stepinfo").getStep_type().equals("11")) {
            dataBean.isVideoType = true;
        }
        videoLayout = findViewById(R.id.lay);
        if (dataBean.isVideoType) {
            videoLayout.setVisibility(View.VISIBLE);
            videoLayout.bindListeners();
        } else {
            videoLayout.setVisibility(View.GONE);
        }
        stepRecorder = new StepStatisTracker();
        audioManager = new AudioManager(this, this);
        audioBtnManager = new AudioBtnManager(this);
        itemController = new DalmeTecViewHelper(this);
        stepLoader = new StepLoader(this);
        String submitHomework = dataBean.get("Daa_SubmitHomework");
        // An empty or "0" submit value hides the other-children animation and creates the end
        // presenter. Any other value shows the animated GIF, wires its click, and posts message 11
        // after 10 ms, which onDestroy removes.
        if (StringUtils.isEmpty(submitHomework) || submitHomework.equals("0")) {
            otherchildimg.setVisibility(View.GONE);
            endController = new StepCompletePresenter(this);
            endController.init();
        } else {
            ImageLoader2.loadGif(this, R.drawable.otherchild_gif, otherchildimg);
            otherchildimg.setVisibility(View.VISIBLE);
            otherchildimg.setOnClickListener(this::openOtherChildRecord);
            handler.sendEmptyMessageDelayed(11, 10);
        }
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        // Pull to refresh is turned off, so the spinner moves only through setRefreshing.
        refreshLayout.setEnabled(false);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getThis()));

        // The adapter starts from the "Daa_Adapterlist" value. refreshList later replaces it with
        // dataBean.list.
        adapter = new DalmetecAdapter(dataBean.get("Daa_Adapterlist"));
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapter.initHost(this);
        // 关闭变更动画，展开收起时列表滚动保持正常
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.audioManager = this.audioManager;
        adapter.audioBtnManager = this.audioBtnManager;
        adapter.viewHelper = this.itemController;
        adapter.activity = this;
        // Footers are added before the adapter is attached to the RecyclerView.
        addFooterViews();
        recyclerView.setAdapter(adapter);

        onRefresh();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapterx, View view, int position) {
                try {
                    // Rows with no jjModel, such as homework, flower and submit rows, ignore
                    // clicks, and so does a click on the row that is already expanded.
                    MultipleRepeatItemBean itemBean = (MultipleRepeatItemBean) dataBean.list.get(position);
                    if (itemBean.jjModel == null) {
                        return;
                    }
                    if (position == adapter.expandedPosition) {
                        //点击相同
                        return;
                    } else {
                        //点击不同
                        //老的播放停止
                        if (audioManager != null && audioManager.service != null) {
                            // The old audio is paused and the recording presenter released before
                            // another row is expanded, so no media or recording carries over.
                            audioManager.service.pause();
                        }
                        if (null != adapter) {
                            if (null != adapter.presenter) {
                                adapter.presenter.release();
                            }
                        }
                        // expandedPosition is updated before checkNetworkAndPlay because that
                        // method reads it. Example: with row 0 expanded, clicking row 2 redraws
                        // rows 0 and 2 and scrolls row 2 to the top.
                        int oldExpandedPosition = adapter.expandedPosition;
                        adapter.expandedPosition = position;
                        checkNetworkAndPlay();
                        adapter.notifyItemChanged(oldExpandedPosition);
                        adapter.notifyItemChanged(adapter.expandedPosition);

                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        linearLayoutManager.scrollToPositionWithOffset(adapter.expandedPosition, 0);
                        linearLayoutManager.setStackFromEnd(false);
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });

    }

    /**
     * The request is tagged "gxt-refesh", so handleHomeworkResponse sends the answer to
     * updateHomework, which skips the per-model row refresh for that tag.
     */
    @Override
    public void refreshHomework() {
        Ask4gethomework ask4gethomework = new Ask4gethomework();
        ask4gethomework.setStep_id(dataBean.<String>get("stepid"));
        ask4gethomework.setCourse_id(dataBean.<String>get("courseid"));
        AppUtils.sharedStore.requestWithTag(ask4gethomework, this, "gxt-refesh");
    }

    /**
     * Stops button audio of type 7 and programs of types 13 and 14, releases the video in video
     * mode, and removes pending message 11. Any failure is logged so that destruction still
     * completes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            //停止播放
            if (audioBtnManager != null) {
                audioBtnManager.stopIfPlaying(7);
            }
            audioManager.stopIfPlaying(13);
            audioManager.stopIfPlaying(14);
            if (dataBean.isVideoType) {
                videoLayout.release();
            }


            handler.removeMessages(11);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * The back key goes through handleBack and is consumed, so the default finish does not happen
     * here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Records the step with 2 and drops the audio service bindings. onResume records it with 1 and
     * registers them again, so the two calls stay paired.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (audioBtnManager != null) {
            audioBtnManager.unregisterService();
        }
        stepRecorder.recordStep(dataBean.<Stepinfo>get("Daa_Stepinfo"), 2);
        audioManager.unregister();

    }

    @Override
    public void onResume() {
        super.onResume();
        stepRecorder.recordStep(dataBean.<Stepinfo>get("Daa_Stepinfo"), 1);
        audioManager.registerService();
        audioBtnManager.registerService();
    }

    /**
     * 进来刷新 和  跟读 刷新 。
     */
    public void onRefresh() {
        // Clears pending tick and refresh messages so they cannot touch rows of the list being
        // replaced. It then releases the recorder, stops audio and requests the step models;
        // onAfterNet turns the spinner off.
        try {
            setRefreshing(true);

            //停止上次定时器
            if (handler.hasMessages(MSG_UPDATE_PLAY_STATUS)) {
                handler.removeMessages(MSG_UPDATE_PLAY_STATUS);
                AppUtils.logGxtInfo("队列存在，需要删除");

            }

            if (handler.hasMessages(MSG_REFRESH_ITEM)) {
                handler.removeMessages(MSG_REFRESH_ITEM);
                AppUtils.logGxtInfo("队列存在，需要删除 REFRESH_ITEM");
            }

            if (null != adapter) {
                if (null != adapter.presenter) {
                    adapter.presenter.release();
                }
            }
            if (audioManager.isPlaying()) {
                AppUtils.logGxtInfo("停止播放");
                audioManager.stopService();
            }
            Ask4Stepmodel ask4Stepmodel = new Ask4Stepmodel();
            ask4Stepmodel.setStep_id(this.dataBean.<String>get("stepid"));
            AppUtils.sharedStore.request(ask4Stepmodel, this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Maps the position to a child index by subtracting the first visible position. A target at or
     * above the first visible row, or below the last, is only logged. Example: with rows 3 to 7
     * visible, target 5 is child 2, and with dismiss true the list scrolls by that child's top.
     */
    public final void scrollToPosition(int newExpandedPosition, boolean dismiss) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstPisition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        AppUtils.logGxtInfo("第一个 " + firstPisition + " 第二个 " + lastPosition);
        if (newExpandedPosition <= firstPisition) {
            AppUtils.logGxtInfo("目标距离 可视之前");
        } else if (newExpandedPosition <= lastPosition) {
            View view = recyclerView.getChildAt(newExpandedPosition - firstPisition);
            int top = view.getTop();
            AppUtils.logGxtInfo("目标距离 " + top);
            if (dismiss) {
                recyclerView.scrollBy(0, top);
            }
        } else {
            AppUtils.logGxtInfo("目标距离 可视之后");
        }
    }

    /**
     * Stops video and audio so that nothing is playing while recording runs.
     */
    @Override
    public void onStartRecording() {
        if (dataBean.isVideoType) {
            videoLayout.stopVideo();
        }
        if (audioManager.isPlaying()) {
            audioManager.stopService();
        }
    }

    /**
     * The homework request is tagged with the recorded model's id, so updateHomework redraws that
     * model's row along with the homework rows.
     */
    @Override
    public void onRecordSuccess(Stepmodelinfo jjModel) {
        Ask4gethomework ask4gethomework = new Ask4gethomework();
        ask4gethomework.setStep_id(dataBean.<String>get("stepid"));
        ask4gethomework.setCourse_id(dataBean.<String>get("courseid"));
        AppUtils.sharedStore.requestWithTag(ask4gethomework, this, jjModel.getModel_id());
    }

    /**
     * Responses that arrive while offline are dropped and the spinner is left as it was. Otherwise
     * the spinner stops, and the request path picks the handler.
     */
    @Override
    public void onAfterNet(String url, Response response, NetErrorBean errorBean, Object backWhat) {
        try {
            if (!StringUtils.isNetworkAvailable(this)) return;
            setRefreshing(false);
            switch (url) {
                case "/course/stepmodel.json":
                    handleStepModelResponse(response, errorBean, backWhat);
                    break;
                case "/course/gethomework.json":
                    handleHomeworkResponse(response, errorBean, backWhat);
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * 处理广播列表相应信息
     *
     * @param response
     * @param errorBean
     */
    public final void handleStepModelResponse(Response response, NetErrorBean errorBean, Object backWhat) {
        // An error only shows a toast. Otherwise each model becomes a page row stamped with the
        // course id, step id and step info. dataBean.list is cleared and refilled in place, so
        // every holder of that list sees the new rows. A null model list leaves the list unchanged
        // and requests no homework.
        if (errorBean != null) {
            AppUtils.showShortToast(errorBean.msg);
        } else if (response != null) {
            Ans4Stepmodel ans4Stepmodel = (Ans4Stepmodel) response;
            dataBean.set(ans4Stepmodel);
            if (ans4Stepmodel.getRlt_data() != null) {
                List<MultiItemEntity> list = new ArrayList<>();
                for (Stepmodelinfo jjModel : ans4Stepmodel.getRlt_data()) {
                    MultipleRepeatItemBean itemBean = new MultipleRepeatItemBean(Multiple_TYPE_Page);
                    itemBean.jjModel = jjModel;
                    itemBean.jjModel.setCourse_id(this.dataBean.<String>get("courseid"));
                    itemBean.jjModel.setStep_id(this.dataBean.<String>get("stepid"));
                    itemBean.jjModel.setStepinfo(dataBean.<Stepinfo>get("Daa_Stepinfo"));
                    list.add(itemBean);
                }
                dataBean.list.clear();
                dataBean.list.addAll(list);
                requestHomework();
            }
        }
    }

    /**
     * 广播加载完毕，准备加载家庭作业
     */
    public final void requestHomework() {
        // Trial steps skip the homework request and show only the model rows. Other steps send an
        // untagged request, which handleHomeworkResponse treats as the first load.
        if (dataBean.<Boolean>get("Daa_Istry")) {
            refreshList();
        } else {
            Ask4gethomework ask4gethomework = new Ask4gethomework();
            ask4gethomework.setStep_id(dataBean.<String>get("stepid"));
            ask4gethomework.setCourse_id(dataBean.<String>get("courseid"));
            AppUtils.sharedStore.request(ask4gethomework, this);
        }

    }

    /**
     * 处理家庭作业相应信息
     *
     * @param response
     * @param errorBean
     */
    public final void handleHomeworkResponse(Response response, NetErrorBean errorBean, Object backWhat) {
        // An error shows a toast and still shows the model rows. A non-null backWhat marks a
        // tagged refresh request. On a first load with a submit value other than "0", the homework
        // row, an optional flower row and a submit row are appended. Example: with 5 models and
        // status "4", homework is row 5, flower row 6 and submit row 7.
        if (errorBean != null) {
            AppUtils.showShortToast(errorBean.msg);
            refreshList();
            return;
        }
        if (backWhat != null) {
            // 这里是刷新 家庭作业
            updateHomework((Ans4Gethomework) response, (String) backWhat);
            return;
        }
        if (response != null) {
            Ans4Gethomework ans4Gethomework = (Ans4Gethomework) response;
            dataBean.set(ans4Gethomework);
            String submit_homework = dataBean.<String>get("Daa_SubmitHomework");
            if (AppUtils.isNotEmpty(submit_homework) && submit_homework.equals("0")) {
                refreshList();
                return;
            }

            // When the homework answer has no data or no list, no rows are appended and
            // refreshList is not called, so the list and playback stay as they were.
            if (ans4Gethomework.getRlt_data() != null && ans4Gethomework.getRlt_data().getList() != null) {
                MultipleRepeatItemBean itemBean = buildHomeworkItem(ans4Gethomework);
                dataBean.list.add(itemBean);
                // Row 0 is set as the expanded row before refreshList, so its media starts first.
                adapter.expandedPosition = 0;

                // 作业状态4 时加一个送花条目
                if (ans4Gethomework.getRlt_data().getStatus().equals("4") && AppUtils.isNotEmpty(ans4Gethomework.getRlt_data().getHc_id())) {// 小红花所属 作业记录ID
                    MultipleRepeatItemBean flowerItem = new MultipleRepeatItemBean(Multiple_TYPE_Homework_sendflower);
                    flowerItem.flowerstatus = ans4Gethomework.getRlt_data().getFlower_status();
                    flowerItem.hc_id = ans4Gethomework.getRlt_data().getHc_id();//小红花所属 作业记录ID
                    dataBean.list.add(flowerItem);
                }
                dataBean.list.add(new MultipleRepeatItemBean(Multiple_TYPE_Homework_submit));
                refreshList();
            }
        }
    }

    /**
     * 由作业信息生成作业条目，已打分时附带评分子项
     */
    public final MultipleRepeatItemBean buildHomeworkItem(Ans4Gethomework gethomework) {
        // Status "4" with valid rates gives one rate child per step property, plus a trailing
        // child whose bean is null. expandAll later inserts these children as rows under the
        // homework row.
        MultipleRepeatItemBean itemBean = new MultipleRepeatItemBean(Multiple_TYPE_Homework);
        itemBean.jjHomewrok = gethomework.getRlt_data();
        if (gethomework.getRlt_data().getStatus().equals("4") && dataBean.isValidHomeworkRates(gethomework)) {
            for (SteppropertylistBean bean : gethomework.getRlt_data().getSteppropertylist()) {
                HomeworkRateItemBean homeworkRateItem = new HomeworkRateItemBean();
                homeworkRateItem.steppropertylistBean = bean;
                itemBean.addSubItem(homeworkRateItem);
            }
            HomeworkRateItemBean homeworkRateItem = new HomeworkRateItemBean();
            homeworkRateItem.steppropertylistBean = null;
            itemBean.addSubItem(homeworkRateItem);
        }
        return itemBean;
    }

    /**
     * 全量刷新列表
     */
    public void refreshList() {
        // Hands dataBean.list to the adapter, expands every expandable row so the rate children
        // appear, and then starts media for the expanded row.
        AppUtils.logGxtInfo("全量刷新");
        adapter.setNewData(dataBean.list);
        adapter.expandAll();
        checkNetworkAndPlay();

    }

    /**
     * Builds a stand-alone rate child whose property bean carries only the given code name and
     * hotspot value.
     */
    public final HomeworkRateItemBean createRateItem(String codename, String value) {
        HomeworkRateItemBean rateItem = new HomeworkRateItemBean();
        rateItem.steppropertylistBean = new SteppropertylistBean();
        rateItem.steppropertylistBean.setCodename(codename);
        rateItem.steppropertylistBean.setHotspot(value);
        return rateItem;
    }

    /**
     * Does nothing unless the answer has a data list. The row matching modelid is redrawn except
     * for the "gxt-refesh" tag, and a submit value of "0" stops there. Otherwise the submit row is
     * redrawn when present, and the homework row is either appended with a submit row or replaced
     * in place.
     */
    public final void updateHomework(Ans4Gethomework ask4gethomework, String modelid) {
        if (ask4gethomework.getRlt_data() != null && ask4gethomework.getRlt_data().getList() != null) {
            dataBean.set(ask4gethomework);
            if (!modelid.equals("gxt-refesh"))
                adapter.notifyItemChanged(adapter.indexOfModel(modelid));
            String submit_homework = dataBean.<String>get("Daa_SubmitHomework");
            if (AppUtils.isNotEmpty(submit_homework) && submit_homework.equals("0")) {
                return;
            }

            int containSubmitPos = dataBean.getSubmitPos();
            if (containSubmitPos != -1) {
                adapter.notifyItemChanged(dataBean.getSubmitPos());
            }

            int position = dataBean.<Integer>get("Daa_HomeworkPos");

            MultipleRepeatItemBean itemBean = buildHomeworkItem(ask4gethomework);
            if (position == -1) {
                AppUtils.logGxtInfo("说明原来没有作业，这种情况基本没有");
                dataBean.list.add(itemBean);
                dataBean.list.add(new MultipleRepeatItemBean(Multiple_TYPE_Homework_submit));
                adapter.notifyDataSetChanged();
            } else {
                // The old homework row is replaced, not appended, so existing rates and a flower
                // row have to be removed first, or they would be left behind next to the new item.
                MultipleRepeatItemBean oldItem = (MultipleRepeatItemBean) adapter.getData().get(position);
                if (oldItem.hasSubItem()) {//先删除评分子项
                    int count = oldItem.getSubItems().size();
                    int rate_position = -1;
                    for (int i = 0; i < dataBean.list.size(); i++) {
                        if (dataBean.list.get(i).getItemType() == Multiple_TYPE_Homework_rate) {
                            rate_position = i;
                            break;
                        }
                    }

                    // Each removal shifts the next rate row up to the same index, so the first
                    // rate index is removed once per old child. Example: children at rows 6, 7 and
                    // 8 are removed by calling remove(6) three times.
                    if (rate_position >= 0) {
                        for (int i = 0; i < count; i++) {
                            oldItem.removeSubItem(i);
                            adapter.remove(rate_position);
                        }
                    }

                }
                // 作业状态不再是4 时移除送花条目
                if (adapter.getData().get(position + 1).getItemType() == Multiple_TYPE_Homework_sendflower) {
                    // A flower row directly after the homework row is kept only while the status
                    // is still "4".
                    if (!ask4gethomework.getRlt_data().getStatus().equals("4")) {
                        dataBean.list.remove(position + 1);
                        adapter.notifyItemRemoved(position + 1);
                    }
                }

                // The new homework item takes the old slot, and expandAll inserts its new rate
                // children as rows.
                dataBean.list.set(position, itemBean);
                adapter.notifyItemChanged(position);
                adapter.expandAll();
            }
        }
    }


    @Override
    public void postRefresh(Stepmodelinfo stepmodelinfo, int duration) {
        Message message = new Message();
        // The model id is resolved to a position only when the message runs, so later list
        // changes are respected.
        message.what = MSG_REFRESH_ITEM;
        // The refresh runs after duration milliseconds, or at once when duration is zero or
        // negative.
        message.obj = stepmodelinfo.getModel_id();
        if (duration > 0) {
            handler.sendMessageDelayed(message, duration);
        } else {
            handler.sendMessage(message);
        }
    }

    /**
     * Posted to the layout's queue so it can be called from any thread and applies after pending
     * layout work.
     */
    public void setRefreshing(boolean refreshing) {
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }

    /**
     * Returns the same step info as getStepInfo; both read "Daa_Stepinfo" from dataBean.
     */
    @Override
    public Stepinfo getStepInfo2() {
        return dataBean.<Stepinfo>get("Daa_Stepinfo");
    }

    @Override
    public DalmetecActivityDataBean getActivityData() {
        return dataBean;
    }


    /**
     * Adds 2 blank footers in video mode and 3 in audio mode, after removing the old ones so
     * repeated calls do not stack. The views are inflated against the parent for layout parameters
     * but are not attached to it.
     */
    public final void addFooterViews() {
        adapter.removeAllFooterView();
        int count = dataBean.isVideoType ? 2 : 3;
        for (int i = 1; i <= count; i++) {
            View inflate = getLayoutInflater().inflate(R.layout.item_dalmetec_end_layout, (ViewGroup) recyclerView.getParent(), false);
            adapter.addFooterView(inflate);
        }
    }

    @Override
    public Stepinfo getStepInfo() {
        return this.dataBean.<Stepinfo>get("Daa_Stepinfo");
    }

    @Override
    public Ans4Stepmodel getAnsStepModel() {
        return dataBean.<Ans4Stepmodel>get("Daa_Stepmodel");
    }

    /**
     * Lets the view helper and other hosts look up views in this activity's layout.
     */
    @Override
    public View onFindViewById(int id) {
        return findViewById(id);
    }
}
