/*
 * Plays a list of course step videos one at a time, with a custom controller view, a cache button
 * and a cast button. onCreate reads the serialized step list and start index from the intent.
 * playCurrentStep then either plays a cached copy at once or asks the server for the step's media,
 * and onAfterNet builds the player when the answer arrives. playNext, playPrevious and
 * onPlayCompleted share stepIndex, currentStep and playMode, and every step change gets a fresh
 * VideoView from createVideoView. Cache state is shown on lay1 and refreshed every 500 ms by
 * PollHandler while a download runs, and a Timer hides the controller after 5 seconds without user
 * action.
 */
package com.tortetro.mmpublications.activity.myactivity.myvideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.checks.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.castscreen.CastScreenActivity;
import com.tortetro.mmpublications.activity.courseactivity.SpeedDialogFragment;
import com.tortetro.mmpublications.activity.myactivity.myvideo.customer.VideoControllerView;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.MusicStepListBean;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.controller.coursecache.coursevideocache.CVCDownLoadBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.util.IGxtConstants;

import app.ui.ToastUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.helpers.CountUtils;
import text.StringUtils;

import videocache.VideoCacheDownloader;
import videocache.VideoCacheManager;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Video player with a custom bottom controller.
 */
public class MyVideoPlayActivity extends FragmentActivity implements IGxtConstants, VideoControllerView.ControllerListener, INetinfo2Listener, BaseVideoView.OnStateChangeListener {

    /**
     * Container the VideoView is added to and removed from by createVideoView; the player itself
     * is not in the layout.
     */
    @BindView(R.id.view_holder)
    public RelativeLayout viewHolder;

    /**
     * Custom controller; it receives the current VideoView and reports previous, next, mode,
     * speed, replay and completion back through ControllerListener.
     */
    @BindView(R.id.vcv)
    public VideoControllerView vcv;

    @BindView(R.id.video_btn_close)
    public ImageView videoBtnClose;

    /**
     * img1 and txt1 are the icon and label of the cache button lay1, set by updateCacheStatusView.
     */
    @BindView(R.id.img1)
    public ImageView img1;

    @BindView(R.id.txt1)
    public TextView txt1;

    @BindView(R.id.lay1)
    public RelativeLayout lay1;

    @BindView(R.id.iv_screen)
    public ImageView ivScreen;

    @BindView(R.id.video_txt_title)
    public TextView videoTxtTitle;

    @BindView(R.id.video_lay_title)
    public RelativeLayout videoLayTitle;

    /**
     * Null until the first createVideoView call and again after onDestroy; a new instance replaces
     * it on each step change.
     */
    public VideoView videoView = null;

    /**
     * Its task runs on the Timer's own thread, so any view work from it must be posted to the main
     * thread.
     */
    public java.util.Timer hideTimer;

    public Stepinfo currentStep;
    /**
     * Holds the server URL, or the cached video name when a cached copy is played; it also keys
     * cache status queries and is the URL passed to downloads and casting.
     */
    public String videoUrl;
    public String videoName;
    public PollHandler pollHandler;

    // 播放控制
    public int playMode = 0;
    /**
     * Applied to every newly created player, so a speed picked in the dialog carries over to later
     * steps.
     */
    public float playbackSpeed = 1.0f;
    /**
     * Index of currentStep in stepList; playNext and playPrevious clamp or wrap it depending on
     * playMode.
     */
    public int stepIndex = 0;
    public List<Stepinfo> stepList;

    public VideoCacheManager videoCache;

    /**
     * The bean's pos selects the step to play first.
     */
    public static void launch(Context context, MusicStepListBean listData) {
        Intent intent = new Intent(context, MyVideoPlayActivity.class);
        intent.putExtra("stepList", listData);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for the whole time this screen is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_my_video_play);
        // Binding must come first because hideControls and updateCacheButton below touch the bound
        // views.
        ButterKnife.bind(this);

        // 初始化缓存管理器
        videoCache = new VideoCacheManager();

        // 初始化轮询 Handler
        pollHandler = new PollHandler();

        // 接收传递的数据
        MusicStepListBean listData = (MusicStepListBean) getIntent().getSerializableExtra("stepList");
        // Without the extra, currentStep stays null: playCurrentStep returns at once and the cache
        // button is hidden.
        if (listData != null) {
            stepIndex = listData.getPos();
            stepList = listData.getStepinfoList();
            if (stepList != null) {
                // pos must be a valid index into the list, otherwise List.get throws.
                currentStep = stepList.get(listData.getPos());
            }
        }

        // 隐藏控制UI
        hideControls();

        // 更新缓存按钮状态
        updateCacheButton();

        // 绑定控制器监听
        bindControllerListener();

        playCurrentStep();
    }

    @Override
    public void onDestroy() {
        // Releasing the player frees its resources; nulling the field makes the null checks
        // elsewhere skip it.
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
        videoView = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // 停止轮询
        pollHandler.removeMessages(1);
        // Polling was stopped above so no status updates run while paused; onResume restarts it if
        // the download is still running.
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // ✅ 只在 currentStep 非空时才更新按钮和启动轮询
        if (currentStep != null && !currentStep.istry()) {
            // Trial steps (istry) never show the cache button. The status is queried again on
            // resume because a download may have started or finished meanwhile.
            VideoCacheStatus currentStatus = videoCache.getStatus(currentStep, videoUrl);
            updateCacheStatusView(currentStatus);

            // ✅ 如果正在下载，启动轮询
            if (currentStatus == VideoCacheStatus.downloading) {
                // Clearing pending messages first keeps a single polling chain alive instead of
                // two.
                pollHandler.removeMessages(1);
                pollHandler.sendEmptyMessage(1);
            }
        } else {
            lay1.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 绑定控制器监听
     */
    public final void bindControllerListener() {
        // Routes all controller button events to this activity's ControllerListener methods.
        vcv.setOnBtnClickListener(this);
    }

    /**
     * 隐藏控制UI
     */
    public final void hideControls() {
        vcv.hide();
        videoLayTitle.setVisibility(View.GONE);
    }

    @Override
    public void onPlayStateChanged(int state) {
        // Only tells vcv to refresh; the state value itself is not passed on.
        if (vcv != null) {
            vcv.onPlayStateChanged();
        }
    }

    @Override
    public void previous() {
        playPrevious();
    }

    @Override
    public void next() {
        playNext();
    }

    @Override
    public void onPlayModeChanged(int mode) {
        // Mode 1 repeats one item, so the player loops on its own; modes 0 (sequential) and 2
        // (list loop) are handled in playNext and playPrevious.
        this.playMode = mode;
        if (videoView != null) {
            videoView.setLooping(mode == 1);
        }
    }

    @Override
    public void onPlayerStateChanged(int state) {

    }

    @Override
    public void onPlayCompleted() {
        // ✅ 总是自动播放下一个，直到最后一个
        if (playMode == 1) {
            // 单集循环
            videoView.start();
        } else {
            // 顺序播放、列表循环：自动播放下一个
            if (stepIndex == stepList.size() - 1) {
                // On the last item the controls are shown instead of advancing, in both mode 0 and
                // mode 2.
                showControls();
            } else {
                // Example: with three steps and stepIndex 1, playNext moves to index 2 and plays
                // it.
                playNext();
            }
        }
    }

    @Override
    public void onReplay() {
        // 重置自动隐藏计时
        scheduleAutoHide();
    }

    @Override
    public void onSpeedClick() {
        // The dialog starts at the live player speed, or at the stored speed when no player exists
        // yet.
        SpeedDialogFragment dialog = new SpeedDialogFragment();
        dialog.setSpeed(videoView != null ? videoView.getSpeed() : playbackSpeed);
        if (!dialog.isAdded()) {//未添加
            dialog.show(this.getSupportFragmentManager(), dialog.getDialogTag());
        }
        dialog.setListener(new SpeedDialogFragment.SpeedListener() {
            @Override
            public void applySpeed(float speed) {
                playbackSpeed = speed;
                if (videoView != null) {
                    videoView.setSpeed(speed);
                }
                // The label is the raw float plus "X", e.g. 1.5f shows as "1.5X".
                vcv.setSpeed(speed + "X");
            }
        });
    }


    /**
     * 播放当前步骤
     */
    public final void playCurrentStep() {
        if (currentStep == null) {
            return;
        }

        videoName = currentStep.getStep_name();
        // The title is set before the source is known, so it updates even while the network
        // request is pending.
        videoTxtTitle.setText(videoName);
        // 优先从缓存查询本地路径
        String cachePath = videoCache.getCachedPath(currentStep, videoUrl);
        // A cached file is played directly with no network call.
        if (AppUtils.isNotEmpty(cachePath)) {
            // ✅ 有缓存文件，直接用本地视频播放，不请求网络
            videoUrl = videoCache.getCachedVideoName(currentStep);

        } else if (StringUtils.isNetworkAvailable(this)) {
            // 向服务器请求步骤的媒体信息
            Ask4Stepmodel askStepModel = new Ask4Stepmodel();
            askStepModel.setStep_id(currentStep.getStep_id());
            AppUtils.sharedStore.sendRequest(askStepModel, this);
            return;
        } else {
            // No cache and no network: only a toast, nothing is played.
            ToastUtil.showToast(this, "网络问题，请检查你的网络");
            return;
        }

        // Reached only from the cached branch.
        createVideoView();
        videoView.setUrl(cachePath);
        videoView.setSpeed(playbackSpeed);
        videoView.start();
    }

    /**
     * 更新缓存按钮
     */
    public final void updateCacheButton() {
        // Called from onCreate and on every poll tick; exceptions are logged so a failing status
        // query doesn't stop the screen.
        try {
            if (currentStep == null || currentStep.istry()) {
                lay1.setVisibility(View.INVISIBLE);
                return;
            }

            // 从Manager查询状态
            VideoCacheStatus status = videoCache.getStatus(currentStep, videoUrl);

            // 更新UI显示
            updateCacheStatusView(status);

            // 绑定点击事件（抽离到独立方法）
            lay1.setOnClickListener(v -> onCacheButtonClick(videoCache.getStatus(currentStep, videoUrl), v));

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * 更新缓存状态UI
     */
    public final void updateCacheStatusView(VideoCacheStatus status) {
        // Maps each cache status to a label and icon; none hides the button.
        switch (status) {
            case no_cache:
            case failed:
                // 未缓存或失败
                lay1.setVisibility(View.VISIBLE);
                txt1.setText("缓存视频");
                img1.setImageResource(R.drawable.sp_download);
                break;

            case downloading:
                // 正在下载
                lay1.setVisibility(View.VISIBLE);
                txt1.setText("缓存中");
                img1.setImageResource(R.drawable.sp_download);
                break;

            case chached:
                // 已缓存
                lay1.setVisibility(View.VISIBLE);
                txt1.setText("已缓存");
                img1.setImageResource(R.drawable.sp_compelte);
                break;

            case need_update:
                // 有更新
                lay1.setVisibility(View.VISIBLE);
                txt1.setText("视频有更新");
                img1.setImageResource(R.drawable.sp_download);
                break;

            case none:
                lay1.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * 处理缓存按钮点击事件
     */
    private void onCacheButtonClick(VideoCacheStatus currentStatus, View v) {
        // Only no_cache, need_update and failed start a download, so clicks while downloading or
        // cached do nothing. The step name is used as the local path.
        if (currentStatus == VideoCacheStatus.no_cache ||
                currentStatus == VideoCacheStatus.need_update ||
                currentStatus == VideoCacheStatus.failed) {

            // 启动下载
            CVCDownLoadBean downLoadBean = new CVCDownLoadBean();
            downLoadBean.stepInfo = currentStep;
            downLoadBean.downloadUrl = videoUrl;
            downLoadBean.localPath = videoName;
            VideoCacheDownloader.sendDownloadRequest(this, downLoadBean);

            // 启动轮询
            pollHandler.sendEmptyMessageDelayed(1, 500);
        }
    }

    /**
     * 轮询 Handler（每 500ms 查询一次）
     */
    public class PollHandler extends Handler {
        /**
         * Reschedules itself every 500 ms while the status is downloading; any other status ends
         * the chain. Created in onCreate, it runs on the main thread's looper.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // 查询最新状态
                VideoCacheStatus newStatus = videoCache.getStatus(currentStep, videoUrl);
                // Re-queries the status, redraws the button and rebinds its click listener.
                updateCacheButton();

                // 如果不是下载中，停止轮询
                if (newStatus != VideoCacheStatus.downloading) {
                    pollHandler.removeMessages(1);
                } else {
                    // 继续轮询
                    pollHandler.sendEmptyMessageDelayed(1, 500);
                }
            }
        }
    }

    /**
     * 创建 VideoView
     */
    public final void createVideoView() {
        // The old player is removed from the holder and released before the new one is made, so
        // only one player is attached at a time.
        if (videoView != null) {
            viewHolder.removeView(videoView);
            videoView.release();
            videoView = null;
        }
        videoView = new VideoView(this);
        // 注册外部回调接口
        videoView.addOnStateChangeListener(this);
        // No built-in controller; vcv provides the controls instead.
        videoView.setVideoController(null);
        // Looping is taken from playMode so mode 1 survives step changes.
        videoView.setLooping(playMode == 1);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        viewHolder.addView(videoView, lp);

        // ✅ 把 videoView 传给 vcv，vcv 自己管理控制条
        vcv.setView(videoView);
    }

    /**
     * 播放下一个
     */
    public final void playNext() {
        // Does nothing in mode 1. Example with three steps at index 2: mode 0 clamps back to 2,
        // shows a toast and returns; mode 2 wraps to 0.
        if (stepList != null) {
            if (playMode == 0 || playMode == 2) {
                // 顺序播放、列表循环：播放下一个
                if (stepIndex < 0) { //错位，避免将错就错
                    // A negative index left by playPrevious in mode 0 is reset here, so the next
                    // step is index 1.
                    stepIndex = 0;
                }
                if (stepList.size() > stepIndex) {
                    stepIndex++;
                }
                if (stepIndex > stepList.size() - 1) {
                    if (playMode == 0) { //顺序播放
                        stepIndex = stepList.size() - 1;
                        AppUtils.showShortToast("已经是最后一个视频了");
                        return;
                    } else if (playMode == 2) { //无限循环
                        stepIndex = 0;
                    }
                }

                currentStep = stepList.get(stepIndex);
                if (currentStep != null) {
                    // The player is released only when one has been created.
                    if (videoView != null) {
                        // The old video stops at once, even when the new step waits for a network
                        // reply.
                        videoView.release();
                    }
                    playCurrentStep();
                }
            }
        }
    }

    /**
     * 播放上一个
     */
    public final void playPrevious() {
        // Ignored in mode 1. At index 0, mode 0 leaves stepIndex at -1 and shows a toast; mode 2
        // wraps it, e.g. to 2 for three steps.
        if (stepList != null) {
            if (playMode != 1) {
                if (playMode == 0 || playMode == 2) {
                    // 顺序播放、列表循环：播放上一个
                    if (stepIndex >= 0) {
                        stepIndex--;
                    }
                    if (stepIndex < 0) {
                        if (playMode == 0) { //顺序播放
                            AppUtils.showShortToast("已经是第一个视频了");
                            return;
                        } else if (playMode == 2) { //无限循环
                            stepIndex = stepList.size() - 1;
                        }
                    }
                }

                currentStep = stepList.get(stepIndex);
                if (currentStep != null) {
                    if (videoView != null) {
                        videoView.release();
                    }
                    playCurrentStep();
                }
            }
        }
    }

    /**
     * 重新开始自动隐藏计时
     */
    public final void scheduleAutoHide() {
        // Only one pending timer exists at a time. After 5 s the task compares vcv.lastActionTime:
        // with an action 3 s in, it finds 2 s elapsed and schedules again, then hides at the next
        // check, 7 s after that action.
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
        // 创建新的计时器，5秒后自动隐藏
        hideTimer = new Timer();
        hideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (vcv != null) {
                    // 只有在 vcv 的上次操作时间超过 5 秒时才隐藏
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - vcv.lastActionTime > 5000) {
                        // 在主线程中执行隐藏操作
                        vcv.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                hideControls();
                            }
                        });
                    } else {
                        // 有新操作，继续计时
                        scheduleAutoHide();
                    }
                }
            }
        }, 5000);
    }

    /**
     * 显示控制UI
     */
    public final void showControls() {
        // 取消自动隐藏计时
        if (hideTimer != null) {
            // Cancelling the timer keeps the controls on screen, as at the end of the list.
            hideTimer.cancel();
            hideTimer = null;
        }
        vcv.show();
        videoLayTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAfterNet(String apiPath, Response response, NetErrorBean error, Object extendObj) {
        // Only the step media answer is handled, and only the first entry of its list. Type "5"
        // uses model_resources as the URL, type "7" a signed model_url, and any other type keeps
        // the previous videoUrl.
        switch (apiPath) {
            case "/course/stepmodel.json": {
                if (response != null && response instanceof Ans4Stepmodel) {
                    Ans4Stepmodel ansbean = (Ans4Stepmodel) response;
                    //现在仅支持展示第一个类型的内容
                    List<Stepmodelinfo> stepmodelinfos = ansbean.getRlt_data();
                    if (stepmodelinfos != null && stepmodelinfos.size() > 0) {
                        Stepmodelinfo stepmodelinfo = stepmodelinfos.get(0);
                        if (stepmodelinfo != null) {
                            if ("5".equals(stepmodelinfo.getModel_type())) { //视频
                                videoUrl = stepmodelinfo.getModel_resources();
                            }

                            if ("7".equals(stepmodelinfo.getModel_type())) {
                                videoUrl = CountUtils.signUrl(stepmodelinfo.getModel_url());
                            }

                            // The player is built only once the URL is known.
                            createVideoView();
                            videoView.setUrl(videoUrl);
                            videoView.setSpeed(playbackSpeed);
                            videoView.start();
                        }
                    }
                }
            }
            break;
        }
    }

    @OnClick({R.id.video_btn_close, R.id.iv_screen})
    public void onViewClicked(View view) {
        // Casting needs a URL; the URL, name and current player duration are passed to the cast
        // screen.
        switch (view.getId()) {
            case R.id.iv_screen:
                if (TextUtils.isEmpty(videoUrl)) {
                    ToastUtil.showToast(MyVideoPlayActivity.this, "视频链接丢失，请重试");
                    return;
                }

                Intent intent = new Intent(MyVideoPlayActivity.this, CastScreenActivity.class);
                intent.putExtra("videoUrl", videoUrl);
                intent.putExtra("videoName", videoName);
                intent.putExtra("videoTime", videoView.getDuration());
                startActivity(intent);
                break;
            case R.id.video_btn_close:
                // Finishing leads to onDestroy, which releases the player.
                finish();
                break;
        }
    }

    /**
     * Toggles the controls after cancelling any timer; only the show path starts the auto-hide
     * countdown again.
     */
    public void onClickEmptyArea(View view) {
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }

        if (vcv != null) {
            if (vcv.getVisibility() == View.VISIBLE) {
                vcv.hide();
                videoLayTitle.setVisibility(View.GONE);
            } else {
                vcv.show();
                videoLayTitle.setVisibility(View.VISIBLE);
                scheduleAutoHide();
            }
        }
    }
}
