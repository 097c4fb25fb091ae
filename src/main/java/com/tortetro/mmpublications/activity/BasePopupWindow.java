/*
 * A PopupWindow base whose three-argument constructor makes the window focusable, gives it a
 * transparent background (color 0) and closes it on an outside touch, then calls initViews,
 * setListeners and onPrepare in that order. The Context-only constructor runs none of these hooks.
 */
package com.tortetro.mmpublications.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow that sets itself up from its content view: initViews, then setListeners, then
 * onPrepare. It is focusable and closes on a touch outside.
 */
public abstract class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
    }

    public BasePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height, true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        initViews();
        setListeners();
        onPrepare();
    }

    public abstract void initViews();

    public abstract void setListeners();

    public abstract void onPrepare();

    public View findView(int id) {
        return getContentView().findViewById(id);
    }
}
