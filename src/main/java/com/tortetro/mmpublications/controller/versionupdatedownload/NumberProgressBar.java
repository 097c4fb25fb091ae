/*
 * Both constructors end in the two-argument one, which passes the platform's horizontal progress
 * style as the default style attribute and then fixes the maximum, so any progress value set on it
 * reads as a percentage.
 */
package com.tortetro.mmpublications.controller.versionupdatedownload;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Download progress of the version update dialog: a horizontal bar from 0 to 100.
 */
public class NumberProgressBar extends ProgressBar {

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
