/*
 * Binds the fields of a LearnFragment to the views in its inflated layout and clears them again.
 * The constructor looks up each view by id with ButterKnife's required lookups, which throw when
 * an id is missing or has the wrong type. The scan icon also gets a debouncing click listener that
 * calls onViewClicked. unbind sets every bound field to null and removes that listener. A second
 * unbind throws.
 */
package com.tortetro.mmpublications.activity.home.learn.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.NoScrollListView;
import com.tortetro.mmpublications.widget.TryRefreshableView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LearnFragment_ViewBinding implements Unbinder {

  public LearnFragment target;

  /**
   * The scan view is kept so unbind can remove its click listener.
   */
  public View view;

  @UiThread
  public LearnFragment_ViewBinding(final LearnFragment target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvInstitutionName = Utils.findRequiredViewAsType(source, R.id.tv_institution_name, "field 'tvInstitutionName'", TextView.class);
    target.clAbout = Utils.findRequiredViewAsType(source, R.id.cl_about, "field 'clAbout'", ConstraintLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TryRefreshableView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
    // handled, so a quick double tap starts one permission request instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.lvCourse = Utils.findRequiredViewAsType(source, R.id.lv_course, "field 'lvCourse'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnFragment target = this.target;
    // Clearing target first makes any later unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvInstitutionName = null;
    target.clAbout = null;
    target.refresh = null;
    target.ivScan = null;
    target.llEmpty = null;
    target.lvCourse = null;

    view.setOnClickListener(null);
    view = null;
  }
}
