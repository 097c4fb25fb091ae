/*
 * Fills RmdCourseListActivity's @BindView fields with views found by id in the layout, and unbind
 * sets them back to null. ButterKnife.bind in initView uses this class, so the activity's fields
 * are usable only after that call.
 */
package com.tortetro.mmpublications.activity.courseactivity.recommendedcourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;

import butterknife.internal.Utils;

public class RmdCourseListActivity_ViewBinding implements Unbinder {
    public RmdCourseListActivity target;

    @UiThread
    public RmdCourseListActivity_ViewBinding(RmdCourseListActivity target) {
        // Uses the window's decor view as the root, so views are looked up in the whole content
        // set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RmdCourseListActivity_ViewBinding(RmdCourseListActivity target, View source) {
        this.target = target;

        // The findRequired helpers throw IllegalStateException when an id is missing from the
        // layout; the quoted field name goes into that message.
        target.avv = Utils.findRequiredView(source, R.id.avv, "field 'avv'");
        // The typed variant also casts, and it fails if the view's class does not match the field.
        target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
        target.shuoming = Utils.findRequiredViewAsType(source, R.id.shuoming, "field 'shuoming'", TextView.class);
        target.headerLeft = Utils.findRequiredViewAsType(source, R.id.header_left, "field 'headerLeft'", LinearLayout.class);
        target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
        target.text_tip_info = Utils.findRequiredViewAsType(source, R.id.text_tip_info, "field 'text_tip_info'", TextView.class);
        target.desktopTaskbar = Utils.findRequiredViewAsType(source, R.id.desktop_taskbar, "field 'desktopTaskbar'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.nonelay = Utils.findRequiredViewAsType(source, R.id.nonelay, "field 'nonelay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RmdCourseListActivity target = this.target;
        // A second unbind call reaches this check and throws, because the first call cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer keeps the activity reachable.
        this.target = null;

        // Nulling every field lets the views be collected, and any later use of them fails with a
        // NullPointerException.
        target.avv = null;
        target.leftImg = null;
        target.shuoming = null;
        target.headerLeft = null;
        target.headerText = null;
        target.text_tip_info = null;
        target.desktopTaskbar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.nonelay = null;
    }
}
