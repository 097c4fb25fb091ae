/*
 * Holds typed references to the eight child views of the fragment_fill_blank layout, rooted in a
 * LinearLayout. inflate builds the layout detached, optionally adds it to a parent, and passes its
 * root to bind. bind finds each required view by id and either returns a binding with all of them
 * or throws, naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.RoundImageView;
import com.tortetro.mmpublications.customer.flowlayout.TagFlowLayout;

public final class FragmentFillBlankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * flowLayout and tflProblem are both TagFlowLayout, found under different ids. Swapping them
   * would still compile but would point each field at the other container.
   */
  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivGoodJob;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final TagFlowLayout tflProblem;

  @NonNull
  public final TextView tvCommit;

  /**
   * Typed as plain View, so any widget class under R.id.view satisfies bind, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View view;

  public FragmentFillBlankBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowLayout, @NonNull RoundImageView iv, @NonNull ImageView ivAudio,
      @NonNull ImageView ivGoodJob, @NonNull LinearLayout llAudio,
      @NonNull TagFlowLayout tflProblem, @NonNull TextView tvCommit, @NonNull View view) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.iv = iv;
    this.ivAudio = ivAudio;
    this.ivGoodJob = ivGoodJob;
    this.llAudio = llAudio;
    this.tflProblem = tflProblem;
    this.tvCommit = tvCommit;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFillBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFillBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root. If attachToParent is true, parent
    // must be non-null or addView throws before bind runs.
    View root = inflater.inflate(R.layout.fragment_fill_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFillBlankBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break leaves it on the failing view. Lookups run
    // from flow_layout through view and stop at the first one not found.
    missingId: {
      id = R.id.flow_layout;;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv;;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_audio;;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_good_job;;
      ImageView ivGoodJob = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodJob == null) {
        break missingId;
      }

      id = R.id.ll_audio;;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.tfl_problem;;
      TagFlowLayout tflProblem = ViewBindings.findChildViewById(rootView, id);
      if (tflProblem == null) {
        break missingId;
      }

      id = R.id.tv_commit;;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.view;;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all eight lookups succeed, so a root of another
      // type fails with ClassCastException rather than the missing-view message.
      return new FragmentFillBlankBinding((LinearLayout) rootView, flowLayout, iv, ivAudio,
          ivGoodJob, llAudio, tflProblem, tvCommit, view);
    }
    // The failing id is converted to its resource name for the exception text, so the message
    // names the view, for example tv_commit, instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
