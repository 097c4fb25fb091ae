/*
 * Inflates the layout_spell_words_answer layout and binds its location text, its text view and its
 * ConstraintLayout root. inflate builds the view unattached, adds it to the parent when asked and
 * passes it to bind. bind resolves both children and throws, naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class ZalneTiaAnswerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView location;

  /**
   * Holds the same ConstraintLayout as rootView, taken from a cast of the root in bind, since the
   * child lookup never returns the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView text;

  public ZalneTiaAnswerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView location, @NonNull ConstraintLayout rootLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.location = location;
    this.rootLayout = rootLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZalneTiaAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZalneTiaAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not the parent. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_spell_words_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalneTiaAnswerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A missing location is therefore reported
      // before a wrong root type, and a wrong root type is reported before a missing tv.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The view with id tv fills the field text.
      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ZalneTiaAnswerLayoutBinding((ConstraintLayout) rootView, location, rootLayout,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
