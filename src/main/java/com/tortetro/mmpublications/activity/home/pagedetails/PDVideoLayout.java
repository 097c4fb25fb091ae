/*
 * Plays one video block from a newspaper page inside a list of such blocks. bindModel must run
 * first: it creates the VideoView, picks the URL from the model, loads an optional cover image and
 * wires the tap handlers. A tap on the play button sets the URL on first use, resumes any position
 * saved in the app-wide fullscreen map, then starts playback and asks progressStore to pause the
 * other blocks. A tap on the control area shows the PDMediaController and starts a 7-second Timer,
 * whose task posts a message to uiHandler so the controller is hidden and the play icon is reset
 * on the UI thread.
 */
package com.tortetro.mmpublications.activity.home.pagedetails;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.checks.AppUtils;
import app.link.VideoLayoutManager;

import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.pagedetails.pdvideo.PDMediaController;
import com.tortetro.mmpublications.bean.newspaper.Modelbean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 报纸视频模块布局。处理播放，暂停等等动作
 */
public class PDVideoLayout extends LinearLayout implements IGxtConstants
    , PDMediaController.FullscreenListener
        ,BaseVideoView.OnStateChangeListener {
    public RelativeLayout viewHolder;
    public ImageView playButton, screenImage;
    public LinearLayout controlLayout;
    public VideoView videoView;
    public int playPosition;
    public String videoUrl;
    /**
     * Starts true and is cleared after the first setUrl, so later taps resume the same source
     * instead of setting it again.
     */
    public boolean needsUrl;
    /**
     * Set only when the model has a cover picture; showCover uses it so a block without one never
     * reveals an empty image.
     */
    public boolean hasCoverImage;
    /**
     * Holds at most one pending auto-hide; scheduleHide and the control-area tap cancel it before
     * replacing or dropping it.
     */
    public Timer hideTimer;
    public Context context;
    public PDMediaController mediaController = null;
    /**
     * Never assigned in this class, so the owner must set it before the first play tap, because
     * startPlayback calls it.
     */
    public VideoLayoutManager progressStore;


    public PDVideoLayout(Context context) {
        super(context);
        this.needsUrl = true;
        this.hasCoverImage = false;
        initViews(context);
    }

    public PDVideoLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.needsUrl = true;
        this.hasCoverImage = false;
        initViews(context);
    }

    public PDVideoLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.needsUrl = true;
        this.hasCoverImage = false;
        initViews(context);
    }

    /**
     * Handles the UI messages.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == 1) {//定时结束后自动隐藏进度条
                    if (mediaController != null)
                        mediaController.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                mediaController.hide();
                            }
                        });

                    // The icon follows the real player state at the moment the timer fires, not
                    // the state when the timer was set: the play icon if stopped, hidden if
                    // playing.
                    if (!videoView.isPlaying()) {
                        playButton.setVisibility(View.VISIBLE);
                        playButton.setImageResource(R.drawable.pd_video);
                    }else
                        playButton.setVisibility(View.GONE);
                }
            }catch (Exception e){
                AppUtils.logException(e);
            }
        }
    };


    @Override
    public void onPlayStateChanged(int playState) {
        // State -1 shows a failure toast and brings back the play icon. State 5 restores the cover
        // and play icon. Every state is then forwarded to the controller.
        if(playState==-1){
            AppUtils.showShortToast("播放失败，请稍后再试");
            if (videoView != null) {
                playButton.setVisibility(View.VISIBLE);
                playButton.setImageResource(R.drawable.pd_video);
            }
        }else if(playState==5){
            showCover();
        }
        if (mediaController != null)
            mediaController.onPlayStateChanged();
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onFullscreenClick() {
        if (videoView != null && videoView.isPlaying()) {
            AppUtils.logGxtInfo("暂停播放器 ");
            videoView.pause();
            playButton.setVisibility(View.VISIBLE);
            playButton.setImageResource(R.drawable.pd_video);
        }
    }
    public final void initViews(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.paperdetails_video, this);

        viewHolder = findViewById(R.id.view_holder);
        playButton = findViewById(R.id.btn);
        screenImage = findViewById(R.id.screen);
        controlLayout = findViewById(R.id.laylay);
        // Registering this layout as the listener lets fullscreen clicks in the controller reach
        // onFullscreenClick.
        mediaController = (PDMediaController) findViewById(R.id.media_controller_bar);
        mediaController.fullscreenListener = this;
    }


    /**
     * Cancelling the old Timer first means repeated taps push the hide back to 7 seconds after the
     * last tap. The task runs on the timer's thread, so it only sends message 1 and leaves the
     * view work to uiHandler.
     */
    public final void scheduleHide() {
        if (null != this.hideTimer) {
            this.hideTimer.cancel();
            this.hideTimer = null;
        }

        this.hideTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                //7秒钟后自动隐藏进度条
                uiHandler.sendEmptyMessage(1);
            }
        };
        this.hideTimer.schedule(task, 7000);
    }

    public void bindModel(Modelbean mModel, Activity activity) {
        // Each call makes a new VideoView and adds it to viewHolder, so the layout is meant to be
        // bound once.
        videoView = new VideoView(context);

        videoView.setVideoController(null);
        videoView.addOnStateChangeListener(this);
        mediaController.activity = activity;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        viewHolder.addView(videoView, layoutParams);
        // Only model types "5" and "8" supply a URL, from the resources field and the url field.
        // Any other type leaves it empty.
        videoUrl = "";
        if (mModel.getPaper_model_type().equals("5")) {
            videoUrl = mModel.getPaper_model_resources();
        }
        if (mModel.getPaper_model_type().equals("8")) {
            videoUrl = mModel.getPaper_model_url();
        }

        // Without a cover picture the image is hidden for good and hasCoverImage stays false.
        if(!AppUtils.isNotEmpty(mModel.getPaper_model_resources_pic())){
            screenImage.setVisibility(View.GONE);
        }else{
            hasCoverImage=true;
            AppUtils.loadImageWithDefaults(context, screenImage,mModel.getPaper_model_resources_pic(),1);
        }
        mediaController.setMediaPlayerControl(videoView);
        mediaController.playTitle = videoUrl;
        mediaController.playUrl = "";
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    showPausedState();
                } else {
                    if (needsUrl) {
                        videoView.setUrl(videoUrl);//设置视频地址
                        needsUrl=false;
                    }
                    // A saved position is used once. It is removed after the seek, so the next
                    // play starts from wherever the player already is.
                    Map<String, Integer> temMap = ApplicationController.getInstance().appData.videoFullScreenMap;
                    if (temMap.containsKey(videoUrl)) {
                        videoView.seekTo(temMap.get(videoUrl));
                        temMap.remove(videoUrl);
                    }
                    startPlayback();
                }
            }
        });
        controlLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops any pending hide so it cannot fire between this tap and the new 7-second
                // timer set below.
                if (hideTimer != null) {
                    hideTimer.cancel();
                    hideTimer = null;
                }
                if (videoView.isPlaying()) {
                    // While playing, the button shows the pause icon so the user can tap it to
                    // pause. The timer later hides it again.
                    playButton.setVisibility(View.VISIBLE);
                    playButton.setImageResource(R.drawable.pd_video_pause);
                }

                if (mediaController != null)
                    if (mediaController.getVisibility() != View.VISIBLE) mediaController.show();
                scheduleHide();
            }
        });

        // The controller starts hidden and appears only after a tap on the control area.
        mediaController.hide();
    }

    /**
     * Does nothing unless the player exists and is playing, so it can be called on unbound or idle
     * blocks.
     */
    public void pausePlayback() {
        if (videoView != null && videoView.isPlaying()) {
            AppUtils.logGxtInfo("暂停播放器 " + playPosition);
            videoView.pause();
            playButton.setVisibility(View.VISIBLE);
            playButton.setImageResource(R.drawable.pd_video);
        }
    }
    public void stopPlayback() {
        if (videoView != null && videoView.isPlaying()) {
            AppUtils.logGxtInfo("停止播放器 ");
            videoView.pause();
            playButton.setVisibility(View.VISIBLE);
            playButton.setImageResource(R.drawable.pd_video);
        }
    }

    /**
     * Changes only the icon, not visibility, because the button is visible when it is tapped.
     */
    public final void showPausedState() {
        videoView.pause();
        playButton.setImageResource(R.drawable.pd_video);
    }

    /**
     * Hides the button and cover as playback starts. playPosition tells progressStore which block
     * to leave running.
     */
    public final void startPlayback() {
        videoView.start();
        playButton.setVisibility(View.GONE);
        screenImage.setVisibility(View.GONE);
        progressStore.pauseOthers(playPosition);
    }

    /**
     * Called when the state-5 callback arrives, to show the start-of-video look again.
     */
    public final void showCover() {
        playButton.setImageResource(R.drawable.pd_video);
        playButton.setVisibility(View.VISIBLE);
        if (hasCoverImage) {
            screenImage.setVisibility(View.VISIBLE);
        }
    }
}
