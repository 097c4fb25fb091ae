/*
 * Keeps typed, final references to the root and four child views of the
 * layout_individualword_detail layout. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up every child by id before it calls the constructor, so a returned
 * instance always has all five fields set; if any child is missing, a NullPointerException is
 * thrown instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.NoScrollListView;

public final class IndividualWordDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout after all four lookups succeed,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDiy;

  @NonNull
  public final ImageView ivRecover;

  @NonNull
  public final LinearLayout llSentence;

  @NonNull
  public final NoScrollListView lv;

  public IndividualWordDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDiy,
      @NonNull ImageView ivRecover, @NonNull LinearLayout llSentence,
      @NonNull NoScrollListView lv) {
    this.rootView = rootView;
    this.ivDiy = ivDiy;
    this.ivRecover = ivRecover;
    this.llSentence = llSentence;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndividualWordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndividualWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the call
    // returns the layout's own root, which bind needs; with true it would return the parent
    // instead.
    View root = inflater.inflate(R.layout.layout_individualword_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndividualWordDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup leaves id holding the id just tried. For example, if both iv_recover and
    // lv are absent, the exception names iv_recover, because it is checked first.
    missingId: {
      id = R.id.iv_diy;
      ImageView ivDiy = ViewBindings.findChildViewById(rootView, id);
      if (ivDiy == null) {
        break missingId;
      }

      id = R.id.iv_recover;
      ImageView ivRecover = ViewBindings.findChildViewById(rootView, id);
      if (ivRecover == null) {
        break missingId;
      }

      id = R.id.ll_sentence;
      LinearLayout llSentence = ViewBindings.findChildViewById(rootView, id);
      if (llSentence == null) {
        break missingId;
      }

      id = R.id.lv;
      NoScrollListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      return new IndividualWordDetailBinding((LinearLayout) rootView, ivDiy, ivRecover, llSentence,
          lv);
    }
    // Converts the numeric id into its full resource name, in the form package:id/name, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
