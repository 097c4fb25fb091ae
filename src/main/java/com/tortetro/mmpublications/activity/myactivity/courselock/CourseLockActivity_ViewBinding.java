/*
 * Binds CourseLockActivity's header, list and refresh views into its public fields and routes
 * header clicks to onViewClicked through a debounced listener. unbind nulls those fields and
 * detaches the click listener. A second call to unbind throws IllegalStateException because target
 * is already null.
 */
package com.tortetro.mmpublications.activity.myactivity.courselock;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CourseLockActivity_ViewBinding implements Unbinder {
    public CourseLockActivity target;

    public View headerLeftView;

    @UiThread
    public CourseLockActivity_ViewBinding(CourseLockActivity target) {
        // Uses the window's decor view as the root for the lookups, so setContentView must run
        // before this constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseLockActivity_ViewBinding(final CourseLockActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method, and it appears in the error
        // raised when the view is missing from the layout.
        view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
        target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", LinearLayout.class);
        headerLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CourseLockActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerLeft = null;
        target.rv = null;
        target.refreshLayout = null;

        // headerLeftView is kept as a separate reference so the listener can still be removed
        // after target.headerLeft has been nulled.
        headerLeftView.setOnClickListener(null);
        headerLeftView = null;
    }
}
