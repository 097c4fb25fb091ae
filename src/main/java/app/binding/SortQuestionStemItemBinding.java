/*
 * Inflates the item_sort_question_stem layout and binds its root, text, index and blank views to
 * typed fields. inflate creates the view without attaching it, adds it to the parent on request
 * and passes it to bind. bind resolves the three children and throws, naming the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class SortQuestionStemItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvIndex;

  /**
   * Typed as plain View, so any view class with this id can be bound.
   */
  @NonNull
  public final View vBlank;

  public SortQuestionStemItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView text, @NonNull TextView tvIndex,
      @NonNull View vBlank) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.text = text;
    this.tvIndex = tvIndex;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortQuestionStemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortQuestionStemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent. A
    // true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_sort_question_stem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortQuestionStemItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Cast before any lookup because findChildViewById never matches the root itself. A root
      // that is not a RelativeLayout fails here with ClassCastException before any child is
      // checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The view with id tv is stored in the field text.
      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.v_blank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      return new SortQuestionStemItemBinding((RelativeLayout) rootView, rootLayout, text, tvIndex,
          vBlank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
