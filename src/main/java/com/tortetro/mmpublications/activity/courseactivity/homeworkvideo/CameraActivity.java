/*
 * Shows a camera view and closes on its left-button click or on a camera error, with a toast for
 * the error; no result is set, so the caller receives the default canceled result.
 */
package com.tortetro.mmpublications.activity.courseactivity.homeworkvideo;

import android.os.Bundle;

import com.tortetro.mmpublications.activity.BaseActivity;

import app.binding.CameraActivityBinding;
import app.ui.ToastUtil;

/**
 * 拍摄作业视频（视频作业、班级任务打开）。相机是设备，这里不重建：没有相机时提示后关闭，
 * 调用方的视频保持不变。
 */
public class CameraActivity extends BaseActivity {
    public CameraActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CameraActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.jcameraview.setLeftClickListener(this::finish);
        binding.jcameraview.setErrorListener(() -> {
            ToastUtil.showToast(this, "无法使用相机，请检查相机权限");
            finish();
        });
    }
}
