/*
 * Binds a homework rating row from item_repeathome_homework_rating_layout, holding its root
 * LinearLayout, a name TextView and a RatingBar. inflate builds the row and calls bind. bind finds
 * name and then ratingbar, and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class RepeatHomeworkRatingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RatingBar ratingbar;

  public RepeatHomeworkRatingBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull RatingBar ratingbar) {
    this.rootView = rootView;
    this.name = name;
    this.ratingbar = ratingbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatHomeworkRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatHomeworkRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root is returned; when attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_repeathome_homework_rating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatHomeworkRatingBinding bind(@NonNull View rootView) {
    int id;
    // If name is missing, the block is left before ratingbar is looked up, so name is reported
    // even when both are absent.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise ClassCastException.
      return new RepeatHomeworkRatingBinding((LinearLayout) rootView, name, ratingbar);
    }
    // Reached only through break, with id still set to the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
