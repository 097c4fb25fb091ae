/*
 * Takes the video extras, starts casting the URL to the current device and shows whether that
 * worked. A seek bar measured in milliseconds mirrors playback. Every control goes through the
 * ControlManager singleton. Switching devices stops the cast and returns to CastScreenActivity
 * with the same extras, while disconnecting also clears the current device.
 */
package com.tortetro.mmpublications.activity.castscreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.yanbo.lib_screen.entity.ClingDevice;
import com.yanbo.lib_screen.manager.ControlManager;
import com.yanbo.lib_screen.manager.DeviceManager;

import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 投屏中：显示设备名和投屏状态，控制暂停/继续、重播、进度，切换设备或断开。
 */
public class ScreeningActivity extends BaseActivity {
    @BindView(R.id.rl_controller) RelativeLayout rlController;
    @BindView(R.id.tv_start) TextView tvStart;
    @BindView(R.id.tv_end) TextView tvEnd;
    @BindView(R.id.seekbar) SeekBar seekbar;
    @BindView(R.id.rl_restart) RelativeLayout rlRestart;
    @BindView(R.id.img5) ImageView img5;
    @BindView(R.id.rl_pause) RelativeLayout rlPause;
    @BindView(R.id.tv_change1) TextView tvChange1;
    @BindView(R.id.tv_change2) TextView tvChange2;
    @BindView(R.id.video_btn_close) ImageView videoBtnClose;
    @BindView(R.id.video_txt_title) TextView videoTxtTitle;
    @BindView(R.id.rl_title) RelativeLayout rlTitle;
    @BindView(R.id.tv_connect) TextView tvConnect;
    @BindView(R.id.tv_devices_name) TextView tvDevicesName;
    @BindView(R.id.iv_disconnect1) ImageView ivDisconnect1;
    @BindView(R.id.iv_disconnect2) ImageView ivDisconnect2;
    @BindView(R.id.root) RelativeLayout root;

    public String videoUrl;
    public String videoName;
    public long videoTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screening);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        videoUrl = intent.getStringExtra("videoUrl");
        videoName = intent.getStringExtra("videoName");
        // videoTime defaults to 0 when absent, which gives an end label of 00:00 and a seek bar of
        // length 0.
        videoTime = intent.getLongExtra("videoTime", 0);
        videoTxtTitle.setText(videoName);
        tvEnd.setText(formatTime(videoTime));
        tvStart.setText(formatTime(0));
        // Bar units are milliseconds; a negative time is clamped to 0 and the long is cast to int.
        seekbar.setMax((int) Math.max(videoTime, 0));
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Updates the elapsed label on every change, including programmatic ones such as
                // the reset on restart.
                tvStart.setText(formatTime(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The cast is sought only when the finger lifts, to the bar position in
                // milliseconds, so dragging does not send a request at every step.
                ControlManager.getInstance().seekCast(seekBar.getProgress());
            }
        });
        ClingDevice device = DeviceManager.getInstance().getCurrClingDevice();
        tvDevicesName.setText(device == null ? "" : device.getName());
        // The result of newPlayCast alone decides the status text; with no current device the name
        // shown is empty.
        boolean casting = ControlManager.getInstance().newPlayCast(videoUrl, videoName);
        tvConnect.setText(casting ? "投屏中" : "投屏失败，请重新选择设备");
    }

    /**
     * Formats milliseconds as minutes:seconds and clamps negatives to 0. Minutes are not wrapped,
     * so 125000 gives "02:05" and 3725000 gives "62:05".
     */
    public static String formatTime(long ms) {
        long seconds = Math.max(ms, 0) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public void onViewClicked(View view) {
        ControlManager control = ControlManager.getInstance();
        switch (view.getId()) {
            case R.id.rl_pause:
                // Toggles by the manager's state: any state other than PLAYING leads to playCast.
                if (control.getState() == ControlManager.PLAYING) {
                    control.pauseCast();
                } else {
                    control.playCast();
                }
                break;
            case R.id.rl_restart:
                // Seeks the device to 0 before playing, then resets the bar, which also resets the
                // start label through the listener.
                control.seekCast(0);
                control.playCast();
                seekbar.setProgress(0);
                break;
            case R.id.tv_change1:
            case R.id.tv_change2:
                // 换设备：回到设备列表，视频信息原样带过去
                control.stopCast();
                Intent intent = new Intent(this, CastScreenActivity.class);
                intent.putExtras(getIntent());
                startActivity(intent);
                finish();
                break;
            case R.id.iv_disconnect1:
            case R.id.iv_disconnect2:
                control.stopCast();
                DeviceManager.getInstance().setCurrClingDevice(null);
                finish();
                break;
            case R.id.video_btn_close:
                finish();
                break;
        }
    }
}
