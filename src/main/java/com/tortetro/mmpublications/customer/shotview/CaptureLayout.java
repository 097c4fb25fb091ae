// Stand-in for the camera's record bar (the camera is a device, not rebuilt here): just a "录制" button.
package com.tortetro.mmpublications.customer.shotview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * 拍摄界面底部的录制栏：一个"录制"按钮。
 */
public class CaptureLayout extends FrameLayout {
    /**
     * JCameraView reaches this button through its view binding and sets its click listener.
     */
    public final Button captureButton;

    public CaptureLayout(Context context) {
        this(context, null);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        captureButton = new Button(context);
        captureButton.setText("录制");
        // The button wraps its text and is centred both ways in the bar.
        addView(captureButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
