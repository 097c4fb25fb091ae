/*
 * A tappable voice bar that plays one clip through a shared AudioManager and keeps its wave icon
 * in step with playback. setAudio or bind must come before taps do anything: it stores the clip,
 * the owner's Handler and the player, gives the view a new id, and restores the playing look if
 * this clip is already playing. togglePlay pauses the current clip or builds a Program for this
 * one, tells the owner and starts it. The playing flag and the icon change together, only through
 * showPlaying and showStopped.
 */
package com.tortetro.mmpublications.activity.wiki.custom;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.radio.Programintent;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;
import com.tortetro.mmpublications.widget.audiov2.audiov2.PlayerState;

/**
 * Voice-message bar (twolevercmt_radiobtn_layout): shows the clip length and plays or pauses the
 * clip through the AudioManager when tapped. When it starts a clip it tells the owner's handler
 * with message 60 (arg1 = this view's id) so the owner knows which bar is playing; the owner then
 * calls showPlaying / showStopped (or startAnimation / stopAnimation) from the player callbacks.
 */
public class WikiRadioBtn extends LinearLayout {
    /**
     * Value of Message.what sent to the owner's handler, with this view's id in arg1.
     */
    public static final int MSG_BTN_STARTED = 60;

    public Context context;
    public String audioUrl;
    public Handler handler;
    public AudioManager audioManager;
    public boolean playing = false;
    /**
     * Written into each Program's intent when this bar starts playback; callers may change it
     * before a tap.
     */
    public int intentType = Programintent.TWOLEVELCMT_TYPE;
    public RelativeLayout voiceLayout;
    public TextView timeText;
    public ImageView voicePic;

    public WikiRadioBtn(Context context) {
        super(context);
        init(context);
    }

    public WikiRadioBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.twolevercmt_radiobtn_layout, this);
        voiceLayout = (RelativeLayout) findViewById(R.id.lay_voice);
        timeText = (TextView) findViewById(R.id.time_text);
        voicePic = (ImageView) findViewById(R.id.voice_pic);
        // Falls back to the whole view when the layout has no lay_voice child, so taps are still
        // handled.
        View clickTarget = voiceLayout != null ? voiceLayout : this;
        clickTarget.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        });
    }

    /** Binds the clip, the owner's handler and the player. */
    public void setAudio(String audioUrl, Handler handler, AudioManager audioManager) {
        this.audioUrl = audioUrl;
        this.handler = handler;
        this.audioManager = audioManager;
        // a fresh id on every bind, so the id in message 60 finds this bar even among list rows
        setId(View.generateViewId());
        // A row rebound to the clip already playing shows as playing and sends message 60 again
        // with its new id, so the owner's id points at this view.
        if (isCurrentClip() && audioManager.isPlaying()) {
            setDuration(audioManager.getDuration());
            showPlaying();
            notifyStarted();
        } else {
            showStopped();
        }
    }

    public void bind(String audioUrl, Handler handler, AudioManager audioManager) {
        setAudio(audioUrl, handler, audioManager);
    }

    public final boolean isCurrentClip() {
        if (audioManager == null || audioUrl == null) {
            return false;
        }
        Program current = audioManager.getCurrentProgram();
        // A clip is current only when its url equals the url of the player's current program; no
        // current program means it is not.
        return current != null && audioUrl.equals(current.url);
    }

    /** Pauses this clip when it is the one playing, otherwise starts it. */
    public void togglePlay() {
        if (audioManager == null || audioUrl == null) {
            return;
        }
        // Any other case, such as this clip paused or another clip playing, goes on to playProgram
        // with a new Program for this clip.
        if (isCurrentClip() && audioManager.isPlaying()) {
            audioManager.pause();
            showStopped();
            return;
        }
        Program program = new Program();
        program.url = audioUrl;
        program.title = "";
        program.intent = new Programintent();
        program.intent.intentype = intentType;
        // The owner's handler gets the message before playProgram is called.
        notifyStarted();
        audioManager.playProgram(program);
        showPlaying();
    }

    public final void notifyStarted() {
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = MSG_BTN_STARTED;
            msg.arg1 = getId();
            handler.sendMessage(msg);
        }
    }

    public void showPlaying() {
        playing = true;
        if (voicePic != null) {
            // The animation is set as the background and then started, since an AnimationDrawable
            // does not run until start is called.
            voicePic.setBackgroundResource(R.drawable.twolevelradio_anim);
            Drawable background = voicePic.getBackground();
            if (background instanceof AnimationDrawable) {
                ((AnimationDrawable) background).start();
            }
        }
    }

    public void showStopped() {
        playing = false;
        if (voicePic != null) {
            voicePic.setBackgroundResource(R.drawable.play_wave03);
        }
    }

    public void startAnimation() {
        showPlaying();
    }

    public void stopAnimation() {
        showStopped();
    }

    /** Shows or clears the playing look for the player's state. */
    public void setPlayState(PlayerState state) {
        // Preparing counts as playing, so the bar animates while the clip loads; every other state
        // shows it stopped.
        if (state == PlayerState.STATE_PLAYING || state == PlayerState.STATE_PREPARING) {
            showPlaying();
        } else {
            showStopped();
        }
    }

    public void updateState(PlayerState state) {
        setPlayState(state);
    }

    /** Shows the clip length in whole seconds (at least 1"); ignores 0 and unreadable lengths. */
    public void setDuration(long durationMs) {
        // Division truncates, so 450 ms shows 1" and 12,500 ms shows 12"; values of 1,000,000 ms
        // or more leave the text unchanged.
        if (durationMs > 0 && durationMs < 1000000L && timeText != null) {
            long seconds = Math.max(1, durationMs / 1000);
            timeText.setText(seconds + "\"");
        }
    }
}
