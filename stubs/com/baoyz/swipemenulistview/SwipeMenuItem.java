// Stand-in for SwipeMenuListView's SwipeMenuItem (com.baoyz.swipemenulistview; no registry
// serves it): one button of a row's swipe menu (background, width in px, title, size in sp,
// colour).
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * There is no icon, unlike the library's SwipeMenuItem, whose setIcon puts an image on the button.
 */
public class SwipeMenuItem {

    private final Context context;
    private Drawable background;
    private int width;
    private String title;
    private int titleSize = 14;
    private int titleColor = Color.WHITE;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }
}
