/*
 * Connects SimpleCyroVikActivity's pager, img1 and txt1 fields to views found by id in a view
 * tree, and routes clicks on img1 and txt1 to onViewClicked through a DebouncingOnClickListener.
 * The one-argument constructor searches the activity's window decor view. unbind clears the fields
 * and click listeners, and throws if called a second time.
 */
package com.tortetro.mmpublications.activity.courseactivity.simplewordmem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SimpleCyroVikActivity_ViewBinding implements Unbinder {
  private SimpleCyroVikActivity activity;

  /**
   * Kept so unbind can remove the click listener from the same view instance.
   */
  private View img1View;

  private View txt1View;

  @UiThread
  public SimpleCyroVikActivity_ViewBinding(SimpleCyroVikActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SimpleCyroVikActivity_ViewBinding(final SimpleCyroVikActivity target, View source) {
    this.activity = target;

    View view;
    // Each description string names the field in the error raised when a required view is missing
    // or of the wrong type, so binding fails at construction.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt1, "field 'txt1' and method 'onViewClicked'");
    target.txt1 = Utils.castView(view, R.id.txt1, "field 'txt1'", TextView.class);
    txt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleCyroVikActivity target = activity;
    // The activity field doubles as the bound flag: it is nulled right after this check, so a
    // second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.pager = null;
    target.img1 = null;
    target.txt1 = null;

    img1View.setOnClickListener(null);
    img1View = null;
    txt1View.setOnClickListener(null);
    txt1View = null;
  }
}
