/*
 * Binds the activity's pager field from a view tree and clears it again on unbind. The pager is
 * the only view bound here.
 */
package com.tortetro.mmpublications.fragment.fragmentradio.radiolist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;

import butterknife.internal.Utils;

public class FmRadioListActivity_ViewBinding implements Unbinder {
    public FmRadioListActivity target;

    @UiThread
    public FmRadioListActivity_ViewBinding(FmRadioListActivity target) {
        // The window's decor view is the root that gets searched, so the content view must already
        // be set, as initView does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FmRadioListActivity_ViewBinding(FmRadioListActivity target, View source) {
        this.target = target;

        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FmRadioListActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pager = null;
    }
}
