/*
 * Plain View with no drawing or touch handling of its own; it only takes the size and background
 * its layout gives it.
 */
package com.tortetro.mmpublications.customer.shotview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 拍摄界面的对焦框（相机设备在这里没有，只占位显示）。
 */
public class FoucsView extends View {

    public FoucsView(Context context) {
        super(context);
    }

    public FoucsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
