/*
 * Connects a multiple-choice fragment to its layout: the constructor looks up each required view
 * by id in the source view, casts it to the field's type and stores it on the fragment. The audio
 * and horn views also get click listeners that send each click to the fragment's onViewClicked.
 * The description strings name the field or method involved in the error raised when a required
 * view is missing. unbind clears the fragment's fields and detaches both listeners, and it may run
 * only once per binding.
 */
package com.tortetro.mmpublications.activity.courseactivity.multiplechoice.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.RoundImageView;

public class MultipleChoiceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind call is detected and rejected.
   */
  public MultipleChoiceFragment target;

  /**
   * Holds the clickable audio view so that unbind can still detach its listener after the
   * fragment's own field has been cleared.
   */
  public View audioView;

  public View hornView;

  @UiThread
  public MultipleChoiceFragment_ViewBinding(final MultipleChoiceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_audio, "field 'ivAudio' and method 'onViewClicked'");
    target.ivAudio = Utils.castView(view, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
    audioView = view;
    // The debouncing listener ignores a click that arrives before the previous click's debounce
    // has reset, so rapid taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Audio and horn share one handler and pass the clicked view, so onViewClicked has to tell
        // them apart by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.llAudio = Utils.findRequiredViewAsType(source, R.id.ll_audio, "field 'llAudio'", LinearLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_horn, "field 'ivHorn' and method 'onViewClicked'");
    target.ivHorn = Utils.castView(view, R.id.iv_horn, "field 'ivHorn'", ImageView.class);
    hornView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvProblem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tvProblem'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleChoiceFragment target = this.target;
    // Stops a second unbind from clearing fields on an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAudio = null;
    target.llAudio = null;
    target.iv = null;
    target.ivHorn = null;
    target.tvProblem = null;
    target.rv = null;

    // Listeners are removed through the views kept here, because the fragment's fields were
    // already set to null above.
    audioView.setOnClickListener(null);
    audioView = null;
    hornView.setOnClickListener(null);
    hornView = null;
  }
}
