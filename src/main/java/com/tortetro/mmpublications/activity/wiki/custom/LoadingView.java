/*
 * Vertical LinearLayout that inflates its loading_view layout into itself at construction and
 * exposes the binding so the owner can set the icon, spinner and text.
 */
package com.tortetro.mmpublications.activity.wiki.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.binding.LoadingViewBinding;

/**
 * Loading state shown over a screen while it uploads or publishes: an icon, a spinner and a text
 * (layout loading_view).
 */
public class LoadingView extends LinearLayout {
    public final LoadingViewBinding binding;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // With attachToRoot true, the inflated views become children of this view.
        binding = LoadingViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
