/*
 * Wraps the item_text_answer layout in a holder with two fields: container, which is the
 * LinearLayout root itself, and tvAnswer, the tv_answer TextView. Both inflate methods end in
 * bind, which also accepts an already inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * ViewBinding class for layout/item_text_answer.xml.
 */
public final class ItemTextAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This aliases rootView; bind fills it from the root rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvAnswer;

  public ItemTextAnswerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.container = container;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent only on request, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_text_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextAnswerBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type throws ClassCastException even
    // when tv_answer is missing.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      return new ItemTextAnswerBinding((LinearLayout) rootView, container, tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
