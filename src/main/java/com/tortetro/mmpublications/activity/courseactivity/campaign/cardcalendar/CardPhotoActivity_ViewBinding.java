/*
 * ButterKnife view binding for CardPhotoActivity. It looks up pager and txt1 in the activity's
 * window, or in a given root view, and assigns them to the target. unbind clears both fields and
 * may be called only once.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.solravan.NoScrollViewPager;

import butterknife.internal.Utils;

public class CardPhotoActivity_ViewBinding implements Unbinder {
  public CardPhotoActivity target;

  @UiThread
  public CardPhotoActivity_ViewBinding(CardPhotoActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardPhotoActivity_ViewBinding(CardPhotoActivity target, View source) {
    this.target = target;

    // The required lookup throws if the view is missing or has the wrong type.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", NoScrollViewPager.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CardPhotoActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.txt1 = null;
  }
}
