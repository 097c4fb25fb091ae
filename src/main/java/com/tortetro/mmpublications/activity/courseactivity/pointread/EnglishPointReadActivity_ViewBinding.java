/*
 * Connects the point-reading activity to its layout by looking up five required views by id and
 * storing them in the activity's fields. The one-argument constructor searches the window's decor
 * view, and the two-argument constructor searches the given view. unbind sets those fields to null
 * and may run only once per binding.
 */
package com.tortetro.mmpublications.activity.courseactivity.pointread;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;

public class EnglishPointReadActivity_ViewBinding implements Unbinder {
  public EnglishPointReadActivity target;

  @UiThread
  public EnglishPointReadActivity_ViewBinding(EnglishPointReadActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnglishPointReadActivity_ViewBinding(EnglishPointReadActivity target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", NoScrollViewPager.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.indicator_lay = Utils.findRequiredViewAsType(source, R.id.indicator_lay, "field 'indicator_lay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnglishPointReadActivity target = this.target;
    // Rejects a second unbind, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.indicator_lay = null;
  }
}
