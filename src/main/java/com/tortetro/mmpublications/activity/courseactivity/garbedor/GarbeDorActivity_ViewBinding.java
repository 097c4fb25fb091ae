/*
 * Connects GarbeDorActivity's pager, page counter, close button, title and header fields to the
 * views in its layout through ButterKnife. Each view is looked up by id from the decor view or the
 * given root, and a missing one fails construction. unbind may run once: it clears the activity's
 * fields, detaches the close listener and marks the binding cleared, so a second call throws.
 */
package com.tortetro.mmpublications.activity.courseactivity.garbedor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;

/**
 * Binds GarbeDorActivity's views by id and routes clicks on close to onViewClicked.
 */
public class GarbeDorActivity_ViewBinding implements Unbinder {
    public GarbeDorActivity target;

    /**
     * Held so unbind can remove the close listener.
     */
    public View closeView;

    @UiThread
    public GarbeDorActivity_ViewBinding(GarbeDorActivity target) {
        // Searches from the window's decor view, which requires setContentView to have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GarbeDorActivity_ViewBinding(final GarbeDorActivity target, View source) {
        this.target = target;

        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", NoScrollViewPager.class);
        target.pagenum = Utils.findRequiredViewAsType(source, R.id.pagenum, "field 'pagenum'", TextView.class);
        View closeView = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(closeView, R.id.close, "field 'close'", ImageView.class);
        this.closeView = closeView;
        // Debounced so rapid repeat taps on close reach onViewClicked once.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titletxt = Utils.findRequiredViewAsType(source, R.id.titletxt, "field 'titletxt'", TextView.class);
        // header is the view that hideHeader and showHeader toggle.
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GarbeDorActivity target = this.target;
        // Thrown on a second call, since the first nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pager = null;
        target.pagenum = null;
        target.close = null;
        target.titletxt = null;
        target.header = null;

        // Detaches the listener so the view no longer calls into the activity.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
