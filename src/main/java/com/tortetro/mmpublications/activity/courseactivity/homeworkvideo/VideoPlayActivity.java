/*
 * Plays one homework video named in the intent in a player added at runtime, and closes on the
 * close icon; the delete button only reports a result code and leaves any deletion to the caller.
 */
package com.tortetro.mmpublications.activity.courseactivity.homeworkvideo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.binding.VideoPlayBinding;

import com.tortetro.mmpublications.activity.BaseActivity;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 作业视频播放。Extras: videoPath (file or URL), onlyPlay (true hides "delete").
 * Deleting returns result code 101 to the caller (HomeworkVideoActivity, request 100).
 */
public class VideoPlayActivity extends BaseActivity {

    public static final int RESULT_DELETED = 101;

    public VideoPlayBinding binding;
    public VideoView videoView;
    public String videoPath;

    @Override
    public void initView() {
        binding = VideoPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        videoPath = getIntent().getStringExtra("videoPath");
        // onlyPlay defaults to false, so the delete button shows unless the caller asks to hide
        // it.
        boolean onlyPlay = getIntent().getBooleanExtra("onlyPlay", false);
        binding.titleText.setText("作业视频");
        binding.deleteText.setVisibility(onlyPlay ? View.GONE : View.VISIBLE);
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No data intent is attached, so the caller must already know which video this
                // screen was showing.
                setResult(RESULT_DELETED);
                finish();
            }
        });
        videoView = new VideoView(this);
        // The player is created in code and fills videoLayout.
        binding.videoLayout.addView(videoView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // With no videoPath the player stays empty and nothing starts.
        if (videoPath != null) {
            videoView.setUrl(videoPath);
            videoView.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        if (videoView != null) {
            // Release frees the player's resources, while the pause in onPause only halts
            // playback.
            videoView.release();
        }
        super.onDestroy();
    }
}
