/*
 * A voice-clip bar that shows a clip's length as text and as a bar width, and starts, pauses or
 * resumes the clip through PlaybackController when tapped. bind stores the clip URL, handler and
 * player, gives the view a fresh id, and reads the duration on a worker thread. The duration comes
 * back through durationHandler to updateDuration. A tap compares the player's current subtitle
 * with this bar's URL to choose between a fresh start, a switch of clips, or a toggle. Each start,
 * stop and reset method keeps the playing flag and the voicePic background in step.
 */
package com.tortetro.mmpublications.activity.home;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.DensityUtil;
import text.StringUtils;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.radio.Programintent;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.service.IRadioService;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.concurrent.atomic.AtomicInteger;

import playback.PlaybackController;

import util.Logger;

public class TwolevercmtRadioBtn extends LinearLayout implements
        IGxtConstants {
    public Context context;
    public boolean playing = false;
    public boolean loaded;
    public String audioUrl;
    public RelativeLayout voiceLayout;
    public TextView timeText;
    public ImageView voicePic;
    /**
     * Only the value 5 is passed through to the program intent. Any other value, including this
     * default of -1, makes startPlayback use 4.
     */
    public int intentType = -1;

    public void setIntentType(int inteType) {
        intentType = inteType;
    }

    public IRadioService player;
    public Handler handler;

    public void setPlayer(IRadioService player) {
        this.player = player;
    }

    /**
     * A new id is assigned on every bind. It is sent as arg1 of each what-60 message, so receivers
     * see the id of the bar's current binding.
     */
    public int viewId; // 当前并且语音组件的id
    /**
     * The no-argument Handler attaches to the Looper of the thread that constructs the view.
     * Duration results posted from the worker thread are therefore applied on that thread.
     */
    public Handler durationHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                // This is set even when arg1 is 0 after a failed read. In that case updateDuration
                // leaves the text and width unchanged.
                loaded = true;
                // 加载了语音时长
                updateDuration(msg.arg1);
            }
        };
    };

    public TwolevercmtRadioBtn(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as root attaches the layout as children, which the findViewById
        // calls below depend on.
        inflater.inflate(R.layout.twolevercmt_radiobtn_layout, this);
        voiceLayout = (RelativeLayout) findViewById(R.id.lay_voice);
        timeText = (TextView) findViewById(R.id.time_text);
        voicePic = (ImageView) findViewById(R.id.voice_pic);
        // This must run after voiceLayout is looked up, because it reads and changes that view's
        // layout params.
        initLayout();
    }

    public TwolevercmtRadioBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.twolevercmt_radiobtn_layout, this);
        voiceLayout = (RelativeLayout) findViewById(R.id.lay_voice);
        timeText = (TextView) findViewById(R.id.time_text);
        voicePic = (ImageView) findViewById(R.id.voice_pic);
        initLayout();
    }

    @TargetApi(14)
    public final long readDuration(String audioUrl) throws java.io.IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if(audioUrl!=null)
            retriever.setDataSource(audioUrl, new java.util.Hashtable<String, String>());
            return Long.valueOf(retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            Logger.logException(e);
        } finally {
            // The retriever is released on both the success and failure paths.
            retriever.release();
        }
        return 0L;
    }

    public void bind(String audioUrl, Handler handler, IRadioService player) {
        this.player = player;
        this.handler = handler;
        this.audioUrl = audioUrl;
        // On a recycled view the new id replaces the previous one, so later messages never carry a
        // stale id.
        viewId = generateViewId();
        setId(viewId);
        // Runs before the check below and resets the icon and playing to idle, so a bar bound to
        // the current clip then switches to its animation.
        loadDurationAsync();
        if (player != null) {
            try {
                if (player.getSubtitle() != null
                        && player.getSubtitle().equals(audioUrl)) {
                    // The player's duration is fed to the same millisecond-based sizing as the
                    // locally read length.
                    updateDuration(player.getDuration());
                    playing = true;
                    voicePic.setBackgroundResource(R.drawable.twolevelradio_anim);
                    AnimationDrawable animationDrawable = (AnimationDrawable) voicePic
                            .getBackground();
                    animationDrawable.start();
                    Message msg = new Message();
                    msg.what = 60;
                    msg.arg1 = viewId;
                    TwolevercmtRadioBtn.this.handler.sendMessage(msg);
                }
            } catch (Exception e) {
                // The catch also covers exceptions from the remote player calls and from sending
                // to the handler.
                Logger.logException(e);
            }
        }
    }

    public final void startPlayback() {
        Program program = new Program();
        Programintent intent = new Programintent();
        program.intent = intent;
        // The intent type must be set before the program is handed to setProgram.
        if(intentType==5){
            intent.intentype = 5;
        }else {
            intent.intentype = 4;
        }

        program.url = audioUrl;
        program.subtitle = "";
        program.title = "";
        program.isLocal = false;
        program.imageUrl = "http://img4.imgtn.bdimg.com/it/u=128811874,840272376&fm=21&gp=0.jpg";
        // The program is registered before play, so play starts this bar's URL rather than a
        // previous one.
        PlaybackController.setProgram(context, program, 1);
        PlaybackController.play(context);
        playing = true;
        // The handler receives message 322 before the what-60 message carrying viewId. handler
        // must already have been set by bind.
        handler.sendEmptyMessage(322);
        // The background must be replaced before it is read back and cast. An AnimationDrawable
        // does not run until start is called.
        voicePic.setBackgroundResource(R.drawable.twolevelradio_anim);
        AnimationDrawable animationDrawable = (AnimationDrawable) voicePic
                .getBackground();
        animationDrawable.start();
        Message msg = new Message();
        msg.what = 60;
        msg.arg1 = viewId;
        handler.sendMessage(msg);
    }

    /**
     * Example: 15000 ms gives 15" and 15000*240/60000 = 60, which is already a multiple of 10, so
     * the width is 50+60 = 110 dp. A value of 500 ms shows 1" with the width left at 50 dp. Any
     * length of 60000 ms or more gives 290 dp.
     */
    public void updateDuration(long duration) {
        // Values of 0 or less, or 1000000 or more, are ignored. This includes the 0 returned by a
        // failed read.
        if (duration > 0 && duration < 1000000l)
            try {
                int seconds = (int) duration / 1000;
                // Clips shorter than a second round down to 0 seconds, so they are shown as 1"
                // instead.
                if(seconds==0)
                    seconds=1;
                timeText.setText(seconds + "\"");
                int standardSize = 10;
                int base = 50, step = standardSize, max = 290;
                // Integer division followed by multiplication truncates the extra width to a
                // multiple of 10. The width therefore grows in 10 dp steps from 50 up to 290.
                int realStepCount = duration >= 60000 ? max - base
                        : (int) (Long
                        .valueOf(duration * (max - base) / 60000)
                        / standardSize * standardSize);
                int size = base + (realStepCount / step) * step;//60s 最大
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) voiceLayout
                        .getLayoutParams(); // 取控件当前的布局参数
                // Widths are computed in dp and converted to pixels for the current screen
                // density.
                params.width = DensityUtil.dip2px(context, size);
                voiceLayout.setLayoutParams(params); // 使设置好的布局参数应用到控件
            } catch (Exception e) {
                Logger.logException(e);
            }
    }

    public final void initLayout() {
        // The bar starts at the minimum 50 dp width until a duration arrives.
        loaded = false;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) voiceLayout
                .getLayoutParams(); // 取控件当前的布局参数
        params.width = DensityUtil.dip2px(context, 50);
        voiceLayout.setLayoutParams(params); // 使设置好的布局参数应用到控件
        voiceLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // With no player, the tap starts this clip directly.
                    if (player == null) {
                        startPlayback();
                    } else {
                        // A different, non-empty current subtitle means another clip is loaded, so
                        // it is paused and this clip is started.
                        if (player != null
                                && StringUtils.isNotEmpty(player
                                .getSubtitle())
                                && !player.getSubtitle().equals(audioUrl)) {
                            AppUtils.logDebugTag("GXT", "关掉旧播放，开启新播放");
                            restartPlayback();
                        } else {
                            // This path covers the same clip or an empty subtitle. It sends viewId
                            // first and then toggles.
                            Message msg = new Message();
                            msg.what = 60;
                            msg.arg1 = viewId;
                            handler.sendMessage(msg);
                            togglePlay();
                        }
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        });
    }

    /**
     * The duration is read off the main thread and posted back to durationHandler, so the view is
     * only changed on the handler's thread.
     */
    public void loadDurationAsync() {
        voicePic.setBackgroundResource(R.drawable.play_wave03);
        playing = false;
        new Thread(new Runnable() {
            public void run() {
                try {
                    Message msg = new Message();
                    msg.what = 1;
                    // The cast to int is exact for the lengths under 1000000 ms that
                    // updateDuration accepts.
                    msg.arg1 = (int) readDuration(audioUrl);// 时长
                    durationHandler.sendMessage(msg);
                } catch (Exception e) {
                    AppUtils.logErrorTag("GXT", "初始化组件异常");
                }

            }
        }).start();

    }

    /**
     * This pauses the shared controller, whichever clip it holds, and shows the static icon.
     */
    public void stopPlayback() {
        playing = false;
        PlaybackController.pause(context);
        voicePic.setBackgroundResource(R.drawable.play_wave03);
    }

    /**
     * If the player is playing, the clip is paused. Otherwise a non-empty subtitle resumes the
     * loaded clip, and an empty one starts this bar's clip. With no player the call does nothing.
     */
    public final void togglePlay() {
        try {
            if (player == null) {
                return;
            }
            if (player.isPlaying()) {
                stopPlayback();
            } else {
                if(AppUtils.isNotEmpty(player.getSubtitle()))
                    resume();
                else
                    startPlayback();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Only the flag and the icon change; playback itself is not touched.
     */
    public void resetState() {
        playing = false;
        voicePic.setBackgroundResource(R.drawable.play_wave03);
    }

    /**
     * This plays whatever program the controller already holds and does not set this bar's URL.
     */
    public void resume() {
        PlaybackController.play(context);
        playing = true;
        voicePic.setBackgroundResource(R.drawable.twolevelradio_anim);
        AnimationDrawable animationDrawable = (AnimationDrawable) voicePic.getBackground();
        animationDrawable.start();
    }

    public static int generateViewId() {
        // View.generateViewId returns ids that do not clash with resource-generated ids.
        return View.generateViewId();
    }

    public static final AtomicInteger counter = new AtomicInteger(1);

    /**
     * This is the animation part of startPlayback without any playback call.
     */
    public void startAnimation() {
        playing = true;
        voicePic.setBackgroundResource(R.drawable.twolevelradio_anim);
        AnimationDrawable animationDrawable = (AnimationDrawable) voicePic.getBackground();
        animationDrawable.start();
    }

    public final void restartPlayback() {
        // The current clip is paused before startPlayback replaces the program.
        PlaybackController.pause(context);
        startPlayback();
    }
}
