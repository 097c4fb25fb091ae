/*
 * Shows a speed picker with four choices and reports the chosen speed back to the screen that
 * opened it. start launches it for a result, with the current speed in the intent. initView reads
 * that speed, wires one click handler per choice and draws the current state. Each choice handler
 * stores its value in speed, calls updateSpeedUi(true) to apply it to the AudioManager and set
 * result code 25, then closes the screen. A tap on the background closes it without a result. The
 * AudioManager is created in initView, resumed in onResume and released in onDestroy.
 */
package com.tortetro.mmpublications.activity.courseactivity.audiospeed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.checks.AppUtils;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

public class AudioSpeedActivity extends BaseActivity implements
        AudioManager.AudioListener {

    /**
     * 跳转至此activity
     *
     * @param activity 当前activity
     * @param speed 语速  0.8  1.0  1,25  1.5
     */
    public static void start(Activity activity, float speed) {
        // The speed travels under the "bean" extra and is read back in initView with 1.0f as
        // default; request code 25 matches the result code set in updateSpeedUi.
        Intent intent = new Intent(activity, AudioSpeedActivity.class);
        intent.putExtra("bean", speed);
        activity.startActivityForResult(intent, 25);
    }

    @ViewInject(R.id.bg_lay)
    public RelativeLayout bgLay;
    @ViewInject(R.id.speedLay)
    public RelativeLayout speedLay;
    @ViewInject(R.id.seekbar)
    public SeekBar seekbar;
    @ViewInject(R.id.speed08)
    public TextView speed08;
    @ViewInject(R.id.speed12)
    public TextView speed12;
    @ViewInject(R.id.speed15)
    public TextView speed15;
    @ViewInject(R.id.speed10)
    public TextView speed10;
    @ViewInject(R.id.lay10)
    public LinearLayout lay10;


    /**
     * Holds the selected speed. updateSpeedUi compares it exactly with 0.8f, 1.0f, 1.25f and 1.5f.
     * Any other value passed to start highlights no label and leaves the seek bar at its starting
     * progress of 0.
     */
    public float speed = 1.0f;
    public AudioManager audioManager;
    /**
     * Text colour of the highlighted speed label; normalColor is used for the other three.
     */
    public int selectedColor = Color.parseColor("#f5be41");
    public int normalColor = Color.parseColor("#ffffff");

    @Override
    public void initView() {
        try {
            setContentView(R.layout.activity_audiospeed_layout);
            ViewUtils.inject(this);
            speed = getIntent().getFloatExtra("bean", 1.0f);
            // This activity is passed as both context and listener, but its AudioListener
            // callbacks are empty, so playback events have no effect here.
            audioManager = new AudioManager(this, this);
            seekbar.setMax(100);
            // The seek bar only shows where the current speed sits on a 0..100 scale. It is
            // disabled, so the user cannot drag it and it never drives the speed.
            seekbar.setEnabled(false);

            // The panel has its own click handler that only logs, so a tap on the panel does
            // nothing.
            speedLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.logGxtInfo("等待");
                }
            });

            speed08.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    speed = 0.8f;
                    updateSpeedUi(true);
                    finish();
                }
            });
            // Closes without calling setResult, so the caller gets the platform default result
            // (RESULT_CANCELED) instead of 25 and the speed stays as it was.
            bgLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            lay10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    speed = 1.0f;
                    updateSpeedUi(true);
                    finish();
                }
            });
            speed12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    speed = 1.25f;
                    updateSpeedUi(true);
                    finish();
                }
            });
            speed15.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    speed = 1.5f;
                    updateSpeedUi(true);
                    finish();
                }
            });

            // Draws the speed passed in without applying it to audio and without setting a result,
            // so opening and then dismissing the screen changes nothing.
            updateSpeedUi(false);
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showShortToast("AUDIOSPEED " + e.toString());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // audioManager is null if initView threw before creating it.
            if (audioManager != null) {
                audioManager.release();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onPause() {
        // Turns off the exit transition animation for this screen.
        overridePendingTransition(0,0);
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        try {
            // Throws if initView failed before creating audioManager; the exception is caught and
            // logged.
            audioManager.resume();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void handleMessage(Message msg) {

    }


    /**
     * 更新语速界面
     *
     * @param needDoUpdate 是否需要回调
     */
    public final void updateSpeedUi(boolean needDoUpdate) {
        // Each branch highlights one label and moves the bar. For example, 1.25f selects speed12
        // and sets progress 63 of 100, while 0.8f selects speed08 and sets progress 3.
        if (speed == 0.8f) {
            speed08.setTextColor(selectedColor);
            speed10.setTextColor(normalColor);
            speed12.setTextColor(normalColor);
            speed15.setTextColor(normalColor);
            seekbar.setProgress(3);
        }
        if (speed == 1.0f) {
            speed08.setTextColor(normalColor);
            speed10.setTextColor(selectedColor);
            speed12.setTextColor(normalColor);
            speed15.setTextColor(normalColor);
            seekbar.setProgress(35);
        }
        if (speed == 1.25f) {
            speed08.setTextColor(normalColor);
            speed10.setTextColor(normalColor);
            speed12.setTextColor(selectedColor);
            speed15.setTextColor(normalColor);
            seekbar.setProgress(63);
        }
        if (speed == 1.5f) {
            speed08.setTextColor(normalColor);
            speed10.setTextColor(normalColor);
            speed12.setTextColor(normalColor);
            speed15.setTextColor(selectedColor);
            seekbar.setProgress(97);
        }
        //回调并写入
        if (needDoUpdate) {
            // Applies the speed to audio and sets result code 25, the code the caller's
            // onActivityResult sees after finish.
            audioManager.setSpeed(speed);
            setResult(25);
        }
    }


    @Override
    public void onProgramPlaying(Program program) {

    }

    @Override
    public void onProgramPreparing(Program program) {

    }

    @Override
    public void onProgramPaused(Program program) {

    }

    @Override
    public void onProgramPlaybackCompleted(Program program) {

    }


}
