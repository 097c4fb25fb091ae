/*
 * Plays a course step's video full-screen, preferring a locally cached copy, and lets the user
 * cache it, cast it, change its speed and move through the valid cached videos. onCreate reads the
 * intent extras, then initPlayer puts a VideoView into the holder and wires it to the
 * SimpleMediaController3. After that, refreshDownloadButton and the handler's 500 ms polling keep
 * the cache button in step with VideoCacheManager's status. The current videoUrl is shared state:
 * the navigation methods look it up in getValidCacheRecords by value1 and replace it, and the
 * cache, cast and download actions all key on it. Controls and title are shown on tap or at the
 * end of playback and hidden by a Timer after 5 s without a touch.
 */
package com.tortetro.mmpublications.activity.courseactivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.checks.AppUtils;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.castscreen.CastScreenActivity;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.dbbean.UserCourseProcessBean;
import com.tortetro.mmpublications.bean.global.UI;
import com.tortetro.mmpublications.bean.global.UIBean;
import com.tortetro.mmpublications.controller.coursecache.coursevideocache.CVCDownLoadBean;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.simplevideo3.SimpleMediaController3;

import util.Logger;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import videocache.VideoCacheDownloader;
import videocache.VideoCacheManager;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 用于视频的播放并缓存
 */
public class SimplePlayActivity
        extends FragmentActivity
        implements IGxtConstants, UI, BaseVideoView.OnStateChangeListener , CourseStepSource
{
    public static final String TAG = "SimplePlayActivity";
    public VideoView videoView=null;
    public SimpleMediaController3 mediaController=null;
    public RelativeLayout viewHolder=null;


    public RelativeLayout titleLayout=null;//顶部标题
    public ImageView closeButton=null;//关闭按钮
    public TextView titleText=null;//文本
    public ImageView restartButton=null;//是否显示重播按钮，即在页面中央

    public String videoName;//视频名称
    public String videoUrl;//视频地址
    public Stepinfo stepinfo;//步骤信息
    public StepCompletePresenter playPresenter; //步骤完成处理
    /**
     * Read from an optional "initpos" extra in onCreate and stays -1 when that extra is absent.
     */
    public int initPos=-1;

    public UIBean uiBean;



    public VideoCacheManager cacheManager;

    /**
     * Set in onCreate when the "cachelist" extra is present. When true, the controller's options
     * are hidden and playback continues with the next cached video instead of showing the replay
     * panel.
     */
    public boolean fromCacheList=false;


    /**
     * 启动播放视频
     * @param context
     * @param stepinfo
     * @param videoUrl
     * @param videoName
     */
    public static void start(Context context,Stepinfo stepinfo, String videoUrl, String videoName){
        Intent intent = new Intent(context, SimplePlayActivity.class);
        intent.putExtra("title", videoName);
        intent.putExtra("videosrc", videoUrl);
        intent.putExtra("stepinfo", stepinfo);
        context.startActivity(intent);
    }

    /**
     * 启动播放视频,但是是有序列表的,带列表播放
     * @param context
     * @param stepinfo
     * @param videoUrl
     * @param videoName
     * @param initialListKey 要初始化的列表
     */
    public static void startWithCacheList(Context context,Stepinfo stepinfo, String videoUrl, String videoName,String initialListKey){
        // Only the presence of the "cachelist" extra is checked in onCreate, so the key's own
        // value is not passed on. With an empty key this behaves exactly like start.
        Intent intent = new Intent(context, SimplePlayActivity.class);
        intent.putExtra("title", videoName);
        intent.putExtra("videosrc", videoUrl);
        intent.putExtra("stepinfo", stepinfo);
        if(AppUtils.isNotEmpty(initialListKey)){
            intent.putExtra("cachelist", "cachelist");
        }
        context.startActivity(intent);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Keeps the controller's pause/play button in sync with every play-state change the
        // VideoView reports.
        if(mediaController!=null) {
            mediaController.updatePausePlay();
        }

        if(videoView.getCurrentPlayState()==5){//播放完成
            //进行步骤完成的判断
            playPresenter.init();
        }

    }



    public void onPlaybackFinished() {
        // In list mode playback moves on through the cached records. Otherwise the user gets the
        // centre replay button and visible controls.
        if(fromCacheList) {
            playNextInList();
        }else {
            showReplayPanel();
        }
    }

    public void playPrevious() {
        List<UserCourseProcessBean> videoCacheList = cacheManager.getValidCacheRecords();
        if(videoCacheList!=null&&videoCacheList.size()>0) {
            // Index of the current videoUrl among the cache records, matched on value1. It stays
            // -1 when the URL is not cached.
            int foundIndex=-1;
            for (int index = 0;index<videoCacheList.size();index++){
                if(videoCacheList.get(index).value1.equals(videoUrl)){
                    foundIndex=index;
                    break;
                }
            }
            // Only an index of 1 or more has a predecessor. Index 0 and a not-found URL (-1) both
            // fall through to the "already first" toast.
            if(foundIndex>-1&&foundIndex>0&&foundIndex<=videoCacheList.size()-1){
                UserCourseProcessBean processBean = videoCacheList.get(foundIndex-1);
                videoUrl=processBean.value1;
                videoName=processBean.value7;
                // The old source is released before the new URL is set and playback restarts.
                // videoName is updated, but the title text is not.
                videoView.release();
                videoView.setUrl(videoUrl);
                videoView.start();
            }else {
                AppUtils.showShortToast("已经是第一个视频了");
            }
        }else{
            showReplayPanel();
        }
    }

    public void playNext() {
        List<UserCourseProcessBean> videoCacheList = cacheManager.getValidCacheRecords();
        if(videoCacheList!=null&&videoCacheList.size()>0) {
            int foundIndex=-1;
            for (int index = 0;index<videoCacheList.size();index++){
                if(videoCacheList.get(index).value1.equals(videoUrl)){
                    foundIndex=index;
                    break;
                }
            }
            // Because foundIndex is at least -1, the first test always holds. With a list of 3,
            // current at index 2 gives 3 <= 2, which is false, so the "already last" toast shows.
            // A URL that is not cached gives -1 + 1 = 0, so the first record plays.
            if(foundIndex+1>-1&&foundIndex+1<=videoCacheList.size()-1){
                UserCourseProcessBean processBean = videoCacheList.get(foundIndex+1);
                videoUrl=processBean.value1;
                videoName=processBean.value7;
                videoView.release();
                videoView.setUrl(videoUrl);
                videoView.start();
            }else {
                AppUtils.showShortToast("已经是最后一个视频了");
            }
        }else{
            showReplayPanel();
        }
    }

    /**
     * 播放列表中的下一个资源,从本地缓存中
     */
    public final void playNextInList(){
        List<UserCourseProcessBean> videoCacheList = cacheManager.getValidCacheRecords();
        if(videoCacheList!=null&&videoCacheList.size()>0) {
            int foundIndex=-1;
            for (int index = 0;index<videoCacheList.size();index++){
                if(videoCacheList.get(index).value1.equals(videoUrl)){
                    foundIndex=index;
                    break;
                }
            }
            // Unlike playNext, a URL that is not cached or the last entry ends list playback by
            // showing the replay panel rather than jumping to index 0.
            if(foundIndex>-1&&foundIndex<videoCacheList.size()-1){
                UserCourseProcessBean processBean = videoCacheList.get(foundIndex+1);
                videoUrl=processBean.value1;
                videoName=processBean.value7;
                videoView.release();
                videoView.setUrl(videoUrl);
                videoView.start();
            }else {
                showReplayPanel();
            }

        }else{
            showReplayPanel();
        }
    }

    public final void showReplayPanel(){
        // A pending auto-hide is cancelled so it cannot hide the replay panel right after it
        // appears.
        if(hideTimer!=null){
            hideTimer.cancel();
            hideTimer=null;
        }
        mediaController.show();
        titleLayout.setVisibility(View.VISIBLE);
        restartButton.setVisibility(View.VISIBLE);
        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                restartButton.setVisibility(View.GONE);
                mediaController.replay();
                // Backdating the touch time by 100 ms makes the first check 5000 ms later measure
                // about 5100 ms, which is over the limit, so the controls hide on that first
                // check.
                mediaController.lastTouchTime=System.currentTimeMillis()-100;
                scheduleControlsHide();
            }
        });
    }

    /**
     * 自动隐藏控制条一定时间
     */
    public Timer hideTimer=null;
    /**
     * Waits 5 s on a Timer thread, then hides the controls only if more than 5000 ms have passed
     * since the controller's lastTouchTime. Otherwise it replaces itself with a fresh 5 s wait.
     * For example, with a touch 2 s after scheduling, the first check sees 3000 ms and waits
     * again, and the second sees 8000 ms and hides.
     */
    public final void scheduleControlsHide(){
        // Keeps at most one pending hide task. Calling cancel from inside the running task only
        // stops later tasks on that Timer, so the current run still finishes.
        if(hideTimer!=null){
            hideTimer.cancel();
            hideTimer=null;
        }
        AppUtils.logGxtInfo("控制条自动开启校验");
        hideTimer = new Timer();
        hideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(mediaController!=null){
                    long currentTime = System.currentTimeMillis();
                    long detaCount = currentTime - mediaController.lastTouchTime;
                    AppUtils.logGxtInfo("检测 " + detaCount+" "+currentTime+" "+mediaController.lastTouchTime);
                    if(detaCount>5000){//这里可能会有线程处理的问题
                        // The Timer thread must not touch views, so hiding is posted to the
                        // controller's main-thread handler.
                        mediaController.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                mediaController.hide();
                                titleLayout.setVisibility(View.GONE);
                                restartButton.setVisibility(View.GONE);
                            }
                        });
                    }else{
                        AppUtils.logGxtInfo("需要再次等5秒");
                        scheduleControlsHide();
                    }
                }
            }
        },5000);
    }

    private static final int MSG_CALL_REFRESH=1;

    @SuppressLint("HandlerLeak")
    public Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what){
                    case MSG_CALL_REFRESH:
                        // Polls every 500 ms while the status is downloading and stops once it
                        // changes. If an exception is thrown before the message is re-sent,
                        // polling ends until something else sends MSG_CALL_REFRESH.
                        VideoCacheStatus status = cacheManager.getStatus(stepinfo, videoUrl);
                        AppUtils.logGxtInfo("更新状态 "+status);
                        refreshDownloadButton();
                        if(status==VideoCacheStatus.downloading){
                            handler.sendEmptyMessageDelayed(MSG_CALL_REFRESH,500);
                        }else{
                            handler.removeMessages(MSG_CALL_REFRESH);
                        }
                        break;
                }
            }catch (Exception e){
                Logger.logException(e);
            }
        }
    };

    public final void initScreenButton() {
        ((ImageView) findViewById(R.id.iv_screen)).setOnClickListener(this::onScreenButtonClick);
    }

    /**
     * 点击投屏按钮
     *
     * @param v
     */
    private void onScreenButtonClick(View v) {
        Intent intent = new Intent(this, CastScreenActivity.class);
        // Passes the original videoUrl, not any cached local path, together with the player's
        // current duration.
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("videoName", videoName);
        intent.putExtra("videoTime", videoView.getDuration());
        startActivity(intent);
    }

    /**
     * Depends on onCreate having already set cacheManager, videoName, videoUrl and fromCacheList,
     * because each is read here.
     */
    public final void initPlayer(){
        viewHolder = (RelativeLayout)findViewById(R.id.view_holder);
        mediaController = (SimpleMediaController3)findViewById(R.id.media_controller_bar);



        if(fromCacheList){
            mediaController.setOptionsVisible(false);
        }

        titleLayout = (RelativeLayout)findViewById(R.id.video_lay_title);
        titleText = (TextView)findViewById(R.id.video_txt_title);
        closeButton = (ImageView)findViewById(R.id.video_btn_close);
        restartButton = (ImageView)findViewById(R.id.center_restart);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleText.setText(videoName);

        videoView = new VideoView(this);



        // A non-empty cached path for this step and URL is played from local storage. Otherwise
        // the remote URL is streamed.
        String cachedPath = cacheManager.getCachedPath(stepinfo,videoUrl);
        if(AppUtils.isNotEmpty(cachedPath)) {
            AppUtils.logGxtInfo("本地视频地址 " + cachedPath);
            videoView.setUrl(cachedPath);
        }else{
            videoView.setUrl(videoUrl);
        }


        // Registers this activity for the state callbacks that drive the pause/play button and
        // step completion.
        videoView.addOnStateChangeListener(this);

        videoView.setVideoController(null);//关闭控制条

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        viewHolder.addView(videoView, params);

        // The controller drives this VideoView and gets the activity as its host.
        mediaController.setMediaPlayerControl(videoView);
        mediaController.hostActivity=this;


        // Playback starts at once with the controls and title hidden until the user taps.
        videoView.start();
        mediaController.hide();

        titleLayout.setVisibility(View.GONE);
    }

    /**
     * 刷新下载按钮的状态
     */
    public final void refreshDownloadButton(){
        try {
            // The cache button is hidden when there is no step, when the step is a trial, or when
            // the step does not allow video download.
            if(stepinfo==null||stepinfo.istry()||!stepinfo.isDownloadVideo){
                uiBean.get(201).setVisibility(View.INVISIBLE);
                return;
            }


            VideoCacheStatus status = cacheManager.getStatus(stepinfo, videoUrl);
            updateDownloadButton(status);

            // The click listener captures the status read at this refresh, so a click acts on the
            // status from the last refresh, not the live one.
            uiBean.get(201).setOnClickListener(v -> onDownloadButtonClick(status, v));
        }catch (Exception e){
            AppUtils.logException(e);
        }

    }

    public final void updateDownloadButton(VideoCacheStatus status){
        // Maps each cache status to the button's label and icon. failed looks the same as
        // no_cache, so the user can retry, and none hides the button.
        switch (status){
            case no_cache:
                uiBean.get(201).setVisibility(View.VISIBLE);
                uiBean.txt(101).setText("缓存视频");
                uiBean.img(1).setImageResource(R.drawable.sp_download);
                break;
            case chached:
                uiBean.get(201).setVisibility(View.VISIBLE);
                uiBean.txt(101).setText("已缓存");
                uiBean.img(1).setImageResource(R.drawable.sp_compelte);
                break;
            case downloading:
                uiBean.get(201).setVisibility(View.VISIBLE);
                uiBean.txt(101).setText("缓存中");
                uiBean.img(1).setImageResource(R.drawable.sp_download);
                break;
            case need_update:
                uiBean.get(201).setVisibility(View.VISIBLE);
                uiBean.txt(101).setText("视频有更新");
                uiBean.img(1).setImageResource(R.drawable.sp_download);
                break;
            case none:
                uiBean.get(201).setVisibility(View.INVISIBLE);
                break;
            case failed:
                uiBean.get(201).setVisibility(View.VISIBLE);
                uiBean.txt(101).setText("缓存视频");
                uiBean.img(1).setImageResource(R.drawable.sp_download);
                break;
        }
    }

    /**
     * 点击了下载视频的方法
     * @param status
     * @param v
     */
    private void onDownloadButtonClick(VideoCacheStatus status, View v){
        // Only no_cache, need_update and failed start a download. Clicks while cached or
        // downloading do nothing.
        if(status==VideoCacheStatus.no_cache||status==VideoCacheStatus.need_update||status==VideoCacheStatus.failed) {
            final CVCDownLoadBean dowloadBean = new CVCDownLoadBean();//下载需要内容
            dowloadBean.stepInfo=stepinfo;
            dowloadBean.downloadUrl=videoUrl;
            // The video name is passed as localPath.
            dowloadBean.localPath=videoName;
            VideoCacheDownloader.sendDownloadRequest(SimplePlayActivity.this, dowloadBean);
            // Starts the 500 ms status polling so the button moves to the downloading state and
            // later to its final state.
            handler.sendEmptyMessageDelayed(MSG_CALL_REFRESH,500);
        }
    }

    /**
     * 点击空白区域时切换控制条的显示
     * @param v
     */
    public void onClickEmptyArea(View v){
        // Any pending auto-hide is cancelled first so it cannot fire after the user toggles the
        // controls by hand.
        if(hideTimer!=null){
            hideTimer.cancel();
            hideTimer=null;
        }
        if(mediaController!=null) {
            if(mediaController.getVisibility()==View.VISIBLE){
                mediaController.hide();

                titleLayout.setVisibility(View.GONE);
                restartButton.setVisibility(View.GONE);
            }else {
                mediaController.show();

                titleLayout.setVisibility(View.VISIBLE);
                // Showing the controls by tap starts a new 5 s idle check, while hiding them needs
                // no timer.
                scheduleControlsHide();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 保持屏幕亮

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.lesson_videoplayer3);

        // uiBean and cacheManager must exist before initPlayer and refreshDownloadButton, which
        // both use them.
        uiBean=new UIBean(this);

        cacheManager = new VideoCacheManager();

        Intent intent = getIntent();
        if(intent.hasExtra("cachelist")){
            fromCacheList=true;
        }
        // Without a videosrc extra, videoName, videoUrl and stepinfo stay null, but the player is
        // still set up.
        if (intent.hasExtra("videosrc")){//必须要同时有视频地址信息，才有必要继续执行后面的内容
            videoName = intent.getStringExtra("title");
            videoUrl = intent.getStringExtra("videosrc");
            if(intent.hasExtra("stepinfo")){
                stepinfo = (Stepinfo)intent.getSerializableExtra("stepinfo");

                // The presenter is given this activity as its CourseStepSource, so it can read the
                // step through getStepInfo2.
                playPresenter=new StepCompletePresenter(this);
            }
            if(intent.hasExtra("initpos")){
                initPos=intent.getIntExtra("initpos",-1);
            }
        }

        //初始化播放器
        initPlayer();
        //刷新下载按钮状态
        refreshDownloadButton();

        initSpeedSelector();

        initScreenButton();


    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the player frees its decoder and stream, and nulling the field drops the view
        // reference.
        if(videoView!=null){//退出当前播放控制器
            videoView.release();
        }
        videoView=null;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops status polling while the activity is not visible. onResume restarts it if a
        // download is still running.
        handler.removeMessages(MSG_CALL_REFRESH);

        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same visibility rule as refreshDownloadButton, but only updates the label and
        // icon.
        if(stepinfo!=null&&!stepinfo.istry()&&stepinfo.isDownloadVideo) {
            VideoCacheStatus status = cacheManager.getStatus(stepinfo, videoUrl);
            updateDownloadButton(status);

            if (status == VideoCacheStatus.downloading) {
                // Any queued refresh is removed before sending a new one, so two polling loops
                // never run together at twice the rate.
                handler.removeMessages(MSG_CALL_REFRESH);
                handler.sendEmptyMessage(MSG_CALL_REFRESH);
            }
        }else{
            uiBean.get(201).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public Stepinfo getStepInfo2() {
        return stepinfo;
    }


    public final void initSpeedSelector() {
        this.mediaController.setOnSpeedClickListener(new SimpleMediaController3.OnSpeedClickListener() {
            @Override
            public void onSpeedClick(float speed) {
                // A new dialog is created on each click, so isAdded is false here and the dialog
                // is always shown.
                SpeedDialogFragment dialog = new SpeedDialogFragment();
                dialog.setSpeed(speed);
                if(!dialog.isAdded()) {
                    dialog.show(getSupportFragmentManager(), dialog.getDialogTag());
                }
                // The listener is set right after show. That works because the dialog is only
                // notified when the user picks a speed.
                dialog.setListener(new SpeedDialogFragment.SpeedListener() {
                    @Override
                    public void applySpeed(float speed) {
                        videoView.setSpeed(speed);
                        // The label is the float followed by "X", so 1.5 becomes "1.5X".
                        mediaController.setSpeed(speed + "X");
                    }
                });
            }
        });
    }
}
