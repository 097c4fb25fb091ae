/*
 * Connects the activity's annotated fields to views found under a root view and routes back-button
 * clicks to onViewClicked. unbind reverses this by nulling those fields and detaching the
 * listener. A second unbind throws IllegalStateException.
 */
package com.tortetro.mmpublications.activity.home.classmanage.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.classmanage.customer.CommentInputView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Provides unbinding from instances of {@link TaskCompleteDetailActivity} using
 * {@link ButterKnife}
 */
public class TaskCompleteDetailActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value marks the bindings as already cleared.
     */
    public TaskCompleteDetailActivity target;

    /**
     * Kept so unbind can detach the click listener set here.
     */
    public View viewIvBack;

    /**
     * Uses the window's decor view as root, so every id is searched across the whole activity
     * layout.
     */
    @UiThread
    public TaskCompleteDetailActivity_ViewBinding(TaskCompleteDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskCompleteDetailActivity_ViewBinding(final TaskCompleteDetailActivity target,
            View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the quoted text names the field for
        // that error.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // Debounced so that rapid repeated taps on back do not each call onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.inputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'inputView'", CommentInputView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskCompleteDetailActivity target = this.target;
        // Reads and clears target first, so a repeat call fails here before it touches any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.rv = null;
        target.refreshLayout = null;
        target.inputView = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
