/*
 * Voice-reply button that shows a speaker icon, a seconds label and a bubble whose width grows
 * with clip length. Each bind attaches one playback back end: playFromService stores an
 * IRadioService and compares its subtitle with the program id, while playFromAudio stores an
 * AudioManager and asks it whether this program is current. Both binds give the view a freshly
 * generated id, and that id goes in arg1 of message 60 to the caller's handler whenever the
 * service path starts or toggles playback. The click listener set up in the constructors sends
 * taps to whichever back end is attached, and the animating flag tracks whether the wave animation
 * is on.
 */
package com.tortetro.mmpublications.activity.home.pagedetails.twolevelcmt;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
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
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import util.Logger;

import java.util.concurrent.atomic.AtomicInteger;

import playback.PlaybackController;

public class TwolevercmtRadioBtn extends LinearLayout implements IGxtConstants {
    public IRadioService player;
    public AudioManager audioManager;
    public Handler callbackHandler;
    public RelativeLayout voiceLayout;
    public ImageView voicePic;
    public TextView timeText;
    public boolean playing;
    public boolean animating = false;
    public String programId;
    public int viewId;
    public static final AtomicInteger idCounter = new AtomicInteger(1);

    public int intentType = -1;

    public Context context;

    /**
     * Message 1 marks the button as playing and shows the length passed in arg1, in milliseconds.
     */
    public Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                playing = true;
                showDuration(msg.arg1);
            }
        }
    };

    /**
     * Both constructors call this before any bind, so every button starts at the minimum 50 dp
     * bubble width.
     */
    public final void setupClick() {
        playing = false;

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)voiceLayout.getLayoutParams();
        params.width = DensityUtil.dip2px(context, 50.0F);
        voiceLayout.setLayoutParams(params);

        voiceLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                try {

                    // An attached AudioManager takes priority: a Program built from the current id
                    // and intent type goes to its togglePlay, and the service branches below are
                    // skipped.
                    if (audioManager != null) {
                        Program program = buildProgram();
                        audioManager.togglePlay(program);
                        return;
                    }

                    // With no service attached, this program is started from scratch.
                    if (player == null) {
                        playNewProgram();
                        return;
                    }

                    // A non-empty subtitle that differs from programId means the service holds
                    // another program, so playback restarts with this one; an empty subtitle falls
                    // through to the toggle branch.
                    if (player != null && StringUtils.isNotEmpty(player.getSubtitle()) && !player.getSubtitle().equals(programId)) {
                        // 播放服务正常，判断当前播放是否为同一个
                        AppUtils.logDebugTag("GXT", "关掉旧播放，开启新播放");
                        restartPlayback();
                    } else {
                        // 正在播放的为同一个播放节目，切换播放状态
                        Message msg = new Message();
                        msg.what = 60;
                        msg.arg1 = viewId;
                        callbackHandler.sendMessage(msg);
                        togglePlay();
                    }
                } catch (Exception e) {
                    // Any failure during a click is logged and swallowed, so the tap has no
                    // further effect.
                    Logger.logException(e);
                }
            }
        });
    }

    /**
     * Loads this program as a remote item through PlaybackController and starts it, then switches
     * the icon to the wave animation and sends message 322, followed by message 60 carrying
     * viewId. Intent type 5 is kept only when it was set through setIntentType; every other value,
     * including the default -1, becomes 4.
     */
    public final void playNewProgram() {
        Program p = new Program();
        Programintent i = new Programintent();
        p.intent = i;
        if (this.intentType == 5) {
            i.intentype = 5;
        } else {
            i.intentype = 4;
        }
        p.url = programId;
        p.subtitle = "";
        p.title = "";
        p.isLocal = false;
        p.imageUrl = "http://img4.imgtn.bdimg.com/it/u=128811874,840272376&fm=21&gp=0.jpg";

        PlaybackController.loadProgram(context, p, 1);
        PlaybackController.play(context);
        this.animating = true;
        callbackHandler.sendEmptyMessage(322);
        voicePic.setBackgroundResource(R.drawable.twolevelradio_anim);
        AnimationDrawable aniDrawable=(AnimationDrawable)voicePic.getBackground();
        aniDrawable.start();

        Message msg = new Message();
        msg.what = 60;
        msg.arg1 = viewId;
        callbackHandler.sendMessage(msg);
    }

    /**
     * Displays the duration (in msec) and widens the voice bubble to match.
     */
    public void showDuration(long duration) {
        // A length of zero or below, or of 1,000,000 ms or more, leaves the label and width
        // untouched; below that bound the int product with 24 cannot overflow.
        if(duration > 0 && duration < 1000 * 1000) {
            try {
                int seconds = (int)duration / 1000;
                // Clips shorter than one second still show 1" rather than 0".
                seconds = seconds == 0 ? 1 : seconds;
                timeText.setText(seconds + "\"");

                int width = 50;
                // Width is 50 dp plus 10 dp for each 2.5 s of clip, fixed at 290 dp from one
                // minute on: 30000 ms gives 30000*24/60000 = 12 steps, so 50 + 120 = 170 dp, while
                // 500 ms gives 0 steps and stays at 50 dp.
                if(duration >= 60000) {
                    width = 290;
                } else {
                    seconds = (int)duration * 24 / 60000;
                    width += seconds * 10;
                }

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) voiceLayout.getLayoutParams();
                params.width = DensityUtil.dip2px(context, width);
                voiceLayout.setLayoutParams(params);
            } catch (Exception ex) {
                Logger.logException(ex);
            }
        }
    }

    public final void togglePlay() {
        try {
            // A playing service is paused; otherwise playback resumes, with the animation, only
            // when the service reports a positive duration.
            if(this.player.isPlaying())
                pausePlayback();
            else {
                if (player == null) {
                    return;
                }
                if(player.getDuration() > 0) {
                    startPlayAnim();
                }
            }
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    /**
     * Pausing first stops the program the controller holds before this one is loaded and played.
     */
    public final void restartPlayback() {
        PlaybackController.pause(context);
        playNewProgram();
    }

    public TwolevercmtRadioBtn(Context context) {
        super(context);
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.twolevercmt_radiobtn_layout, this);

        voiceLayout = (RelativeLayout)findViewById(R.id.lay_voice);
        timeText = (TextView)findViewById(R.id.time_text);
        voicePic = (ImageView)findViewById(R.id.voice_pic);

        this.setupClick();
    }

    public TwolevercmtRadioBtn(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.twolevercmt_radiobtn_layout, this);

        voiceLayout = (RelativeLayout)findViewById(R.id.lay_voice);
        timeText = (TextView)findViewById(R.id.time_text);
        voicePic = (ImageView)findViewById(R.id.voice_pic);

        this.setupClick();
    }

    /**
     * True only when the AudioManager is playing and its current program has intent type 4 and a
     * url equal to programId, so a program of intent type 5 never counts as current here.
     */
    public final boolean isCurrentProgram(String programId) {
        if (audioManager != null && audioManager.isPlaying()) {
            if (audioManager.getCurrentProgram() != null) {
                return audioManager.getCurrentProgram() != null
                        && audioManager.getCurrentProgram().intent != null
                        && audioManager.getCurrentProgram().intent.intentype == 4
                        && programId.equals(audioManager.getCurrentProgram().url);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 还原成普通形态的话筒
     */
    public void resetIcon() {
        voicePic.setBackgroundResource(R.drawable.play_wave03);
        this.animating = false;
    }

    /**
     * Unlike showIdle and resetIcon, this also pauses the shared PlaybackController rather than
     * only changing the icon.
     */
    public void pausePlayback() {
        this.animating = false;
        PlaybackController.pause(context);

        voicePic.setBackgroundResource(R.drawable.play_wave03);
    }

    public void showIdle() {
        this.animating = false;
        voicePic.setBackgroundResource(R.drawable.play_wave03);
    }

    /**
     * Resumes the PlaybackController as well as starting the wave animation; showPlayingAnim below
     * changes only the icon.
     */
    public void startPlayAnim() {
        PlaybackController.play(context);
        this.animating = true;
        voicePic.setBackgroundResource(R.drawable.twolevelradio_anim);
        AnimationDrawable aniDrawable=(AnimationDrawable)voicePic.getBackground();
        aniDrawable.start();

    }

    public void showPlayingAnim() {
        this.animating = true;
        voicePic.setBackgroundResource(R.drawable.twolevelradio_anim);
        AnimationDrawable aniDrawable=(AnimationDrawable)voicePic.getBackground();
        aniDrawable.start();
    }

    /**
     * Each bind replaces the view's id with a newly generated one. If the service's subtitle
     * equals programId, the button shows the service's duration and the wave animation and sends
     * message 60; otherwise it shows the static icon. An exception here, such as a null subtitle,
     * also ends in the static icon.
     */
    public void playFromService(String programId, Handler callbackHandler, IRadioService service) {
        try {

            this.player = service;

            this.callbackHandler = callbackHandler;
            this.programId = programId;
            this.viewId = generateViewId();
            setId(this.viewId);

            if(player != null && player.getSubtitle().equals(programId)) {
                showDuration(player.getDuration());

                voicePic.setBackgroundResource(R.drawable.twolevelradio_anim);
                AnimationDrawable aniDrawable = (AnimationDrawable) voicePic.getBackground();
                aniDrawable.start();

                Message msg = new Message();
                msg.what = 60;
                msg.arg1 = viewId;
                callbackHandler.sendMessage(msg);
            } else {
                resetIcon();
            }
        } catch (Exception ex) {
            Logger.logException(ex);
            // An exception leaves the bubble in its static form.
            resetIcon();
        }
    }

    /**
     * AudioManager counterpart of playFromService: isCurrentProgram alone chooses between the
     * playing look, with the manager's duration, and the idle icon, and no message is sent.
     */
    public void playFromAudio(String programId, Handler callbackHandler, AudioManager manager) {
        try {
            this.audioManager = manager;

            this.callbackHandler = callbackHandler;
            this.programId = programId;
            this.viewId = generateViewId();
            setId(this.viewId);

            if (isCurrentProgram(programId)) {
                showDuration(audioManager.getDuration());
                showPlayingAnim();
            } else {
                showIdle();
            }
        } catch (Exception ex) {
            Logger.logException(ex);
            resetIcon();
        }
    }

    /**
     * Uses the same intent-type and url rule as playNewProgram, without titles or image, for
     * passing to AudioManager.togglePlay.
     */
    public final Program buildProgram() {
        Program p = new Program();
        Programintent i = new Programintent();
        p.intent = i;
        if (this.intentType == 5) {
            i.intentype = 5;
        } else {
            i.intentype = 4;
        }
        p.url = programId;
        p.isLocal = false;

        return p;
    }

    /**
     * View.generateViewId returns an id that will not clash with ids generated from resources.
     */
    public static int generateViewId() {
        return View.generateViewId();
    }

    public void setIntentType(int intentType) {
        this.intentType = intentType;
    }

    /**
     * Attaches a service without rebinding, so the view id, program id and handler keep their
     * earlier values.
     */
    public void setProgram(IRadioService player) {
        this.player = player;
    }
}
