/*
 * Connects PuzzleActivity's view fields to the views in its layout and sends taps on img1 to
 * onViewClicked. The one-argument constructor searches the window's decor view, so it must run
 * after setContentView. The two-argument constructor finds each id under the given root, and
 * ButterKnife's Utils throws when a required view is missing. unbind nulls every field and removes
 * the click listener; it may run only once.
 */
package com.tortetro.mmpublications.activity.courseactivity.puzzle;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

public class PuzzleActivity_ViewBinding implements Unbinder {
    public PuzzleActivity target;

    /**
     * Kept so unbind can remove the click listener from img1.
     */
    public View sourceView;

    @UiThread
    public PuzzleActivity_ViewBinding(PuzzleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PuzzleActivity_ViewBinding(final PuzzleActivity target, View source) {
        this.target = target;

        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", NoScrollViewPager.class);
        View view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
        target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
        sourceView = view;
        // The debouncing listener filters rapid repeated taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mb = Utils.findRequiredViewAsType(source, R.id.mb, "field 'mb'", ImageView.class);
        target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
        target.lay_pass_bg = Utils.findRequiredViewAsType(source, R.id.lay_pass_bg, "field 'lay_pass_bg'", RelativeLayout.class);
        target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", GifImageView.class);
        target.pass_restart = Utils.findRequiredViewAsType(source, R.id.pass_restart, "field 'pass_restart'", ImageView.class);
        target.pass_ok = Utils.findRequiredViewAsType(source, R.id.pass_ok, "field 'pass_ok'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PuzzleActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pager = null;
        target.img1 = null;
        target.mb = null;
        target.txt1 = null;
        target.lay_pass_bg = null;
        target.img3 = null;
        target.pass_restart = null;
        target.pass_ok = null;

        sourceView.setOnClickListener(null);
        sourceView = null;
    }
}
