/*
 * Connects FlashcardActivity's fields to the views in its layout through ButterKnife and forwards
 * clicks on closesu and centersu to onViewClicked. The constructor looks up each view by id and
 * fails on any that is missing. unbind reverses this once by nulling the activity's fields and
 * detaching both click listeners.
 */
package com.tortetro.mmpublications.activity.courseactivity.flashcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;

public class FlashcardActivity_ViewBinding implements Unbinder {
    public FlashcardActivity target;

    /**
     * Kept so unbind can detach the listeners installed here.
     */
    public View closesuView;
    public View centersuView;

    @UiThread
    public FlashcardActivity_ViewBinding(FlashcardActivity target) {
        // Searches from the window's decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FlashcardActivity_ViewBinding(final FlashcardActivity target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException naming the field when the id is absent
        // from source.
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", NoScrollViewPager.class);
        View closesuView = Utils.findRequiredView(source, R.id.closesu, "field 'closesu' and method 'onViewClicked'");
        target.closesu = Utils.castView(closesuView, R.id.closesu, "field 'closesu'", ImageView.class);
        this.closesuView = closesuView;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on close reaches
        // onViewClicked once.
        closesuView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.leftsu = Utils.findRequiredViewAsType(source, R.id.leftsu, "field 'leftsu'", ImageView.class);
        target.rightsu = Utils.findRequiredViewAsType(source, R.id.rightsu, "field 'rightsu'", ImageView.class);
        target.allflag = Utils.findRequiredViewAsType(source, R.id.allflag, "field 'allflag'", RelativeLayout.class);
        View centersuView = Utils.findRequiredView(source, R.id.centersu, "field 'centersu' and method 'onViewClicked'");
        target.centersu = Utils.castView(centersuView, R.id.centersu, "field 'centersu'", ImageView.class);
        this.centersuView = centersuView;
        // updatePageButtons later replaces this listener with its own navigation listener.
        centersuView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FlashcardActivity target = this.target;
        if (target == null) {
            // A second unbind throws instead of clearing twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pager = null;
        target.closesu = null;
        target.leftsu = null;
        target.rightsu = null;
        target.allflag = null;
        target.centersu = null;

        closesuView.setOnClickListener(null);
        closesuView = null;
        // Clears whichever listener centersu holds at that moment, including one set by
        // updatePageButtons.
        centersuView.setOnClickListener(null);
        centersuView = null;
    }
}
