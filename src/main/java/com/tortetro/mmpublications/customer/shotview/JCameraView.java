/*
 * The constructor inflates the bound layout into this frame and connects its two buttons to the
 * two listener fields. The fields are read at tap time, so the listeners may be set after
 * construction or replaced later, and a tap is ignored while its listener is null.
 */
package com.tortetro.mmpublications.customer.shotview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.binding.CameraViewBinding;

/**
 * 拍摄视频的界面。相机是设备，这里不重建：按"录制"只报告相机不可用（ErrorListener.onError），
 * 左上角关闭按钮照常回调。
 */
public class JCameraView extends FrameLayout {
    public final CameraViewBinding binding;
    public ErrorListener errorListener;
    public ClickListener leftClickListener;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates with attachToParent true, so the layout's views become children of this frame.
        binding = CameraViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The record button lives inside the nested CaptureLayout, reached through the binding's
        // captureLayout field.
        binding.captureLayout.captureButton.setOnClickListener(v -> {
            if (errorListener != null) {
                errorListener.onError();
            }
        });
        binding.finishButton.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        });
    }

    public void setErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
    }

    public interface ErrorListener {
        void onError();
    }

    public interface ClickListener {
        void onClick();
    }
}
