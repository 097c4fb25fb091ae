/*
 * Links CardCourseSetActivity's three view fields to views found by id under the activity's window
 * or a given root view, and sets them back to null on unbind.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.cardcourseset.cardcourseset3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.tortetro.mmpublications.R;

import butterknife.internal.Utils;

public class CardCourseSetActivity_ViewBinding implements Unbinder {
  public CardCourseSetActivity target;

  @UiThread
  public CardCourseSetActivity_ViewBinding(CardCourseSetActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardCourseSetActivity_ViewBinding(CardCourseSetActivity target, View source) {
    this.target = target;

    // When a view is missing or has the wrong type, the call fails and names the field from the
    // quoted description.
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.dateList = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'dateList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardCourseSetActivity target = this.target;
    // Nulling target before the fields means a second unbind throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt1 = null;
    target.txt2 = null;
    target.dateList = null;
  }
}
