/*
 * Computes the pixel geometry of a text box placed near the bottom of the screen. The constructor
 * fixes the screen size and the margins. initTextRect then sizes the box around a laid-out
 * StaticLayout and places it above the bottom edge, and genTextRect turns the stored values into a
 * RectF. Calls must follow that order, because rectwidth, rectHeight and top stay zero until
 * initTextRect runs.
 */
package com.tortetro.mmpublications.bean.activity.bookstory;

import android.content.Context;
import android.graphics.RectF;
import android.text.StaticLayout;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.AppConfig;

public class PagerDataBean {

    /**
     * Kept so that initTextRect can look up the status bar height later.
     */
    public Context m_context;

    /**
     * 文字显示区域左上角横坐标
     */
    public int left = 0;
    /**
     * 文字显示区域左上角竖坐标
     */
    public int top = 0;

    /**
     * 文字显示区域的宽度
     */
    public int rectwidth = 0;
    /**
     * 文字显示区域的总高度
     */
    public int rectHeight = 0;

    /**
     * 文字间隔设定
     */
    public int mleft = 0;
    public  int mtop = 0;
    /**
     * 文本显示区域宽度，float转为int
     */
    public int textRowWidth;

    public int txt_canvas_left = 0;
    public int txt_canvas_top = 0;

    /**
     * 屏幕宽度
     */
    public int screenWidth = 720;
    /**
     * 屏幕长度
     */
    public int screenLength = 1280;

    public int spSize = 18;
    public float scaledSizeInPixels = 18f;

    /**
     * Screen size comes from the display metrics, except that a true AppConfig.isPrivacyAccepted
     * replaces it with 608 by 1080. In that case mleft = (int)(608*0.0444) = 26, left = 15,
     * textRowWidth = 522, mtop = (int)(1080*0.01875) = 20 and txt_canvas_left = 41.
     */
    public PagerDataBean(Context context) {

        this.m_context = context;
        // scaledSizeInPixels is computed only once, here, so changing spSize afterwards does not
        // update it.
        scaledSizeInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spSize, context.getResources().getDisplayMetrics());

        DisplayMetrics displayMetrics = m_context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenLength = displayMetrics.heightPixels;

        if(AppConfig.isPrivacyAccepted)
        {
            screenWidth = 608;
            screenLength = 1080;
        }
        mleft = (int)(screenWidth * 0.0444);
        mtop = (int)(screenLength * 0.01875);
        left = (int)(screenWidth * 0.025);
        textRowWidth = (int)(screenWidth * 0.86);

        txt_canvas_left = left+mleft;

    }

    /**
     * Returns 0 when the system has no status_bar_height dimension, because getIdentifier then
     * yields 0.
     */
    public static int getStatusBarHeight(Context context){
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Builds a new RectF from the current fields on every call; before initTextRect it is a
     * zero-size rectangle at (left, 0).
     */
    public RectF genTextRect()
    {
        RectF rectF = new RectF();
        rectF.left = left;
        rectF.top = top;
        rectF.right = left + rectwidth;
        rectF.bottom = top + rectHeight;
        return rectF;
    }
    /**
     * Example with mleft 26, mtop 20, a 522 by 200 layout, screenLength 1080, left 15 and a 63 px
     * status bar: rectwidth 574, rectHeight 240, top 1080-15-240-63 = 762 and txt_canvas_top 782.
     * Here left also serves as the bottom margin.
     */
    public void initTextRect(StaticLayout staticLayout)
    {
        this.rectwidth = mleft * 2 + staticLayout.getWidth();

        this.rectHeight = mtop * 2 + staticLayout.getHeight();

        int statusBarHeight = getStatusBarHeight(this.m_context);

        // 文字区域贴近屏幕底部，去掉状态栏高度
        top = screenLength - left -rectHeight  - statusBarHeight;
        txt_canvas_top = top + mtop;
    }
}
