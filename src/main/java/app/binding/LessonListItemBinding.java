/*
 * Binds the item_lesson_list layout, whose root is a CardView, to fields for a thumbnail and three
 * text views. inflate creates the layout and passes its root to bind. bind casts the root, looks
 * up the four children in order and builds the instance; a missing child aborts with an exception
 * naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class LessonListItemBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  /**
   * Same object as root: bind passes the one cast CardView into both parameters.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  public LessonListItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView thumbnail, @NonNull TextView countText, @NonNull TextView descText,
      @NonNull TextView nameText) {
    this.root = rootView;
    this.cardView = cardView;
    this.thumbnail = thumbnail;
    this.countText = countText;
    this.descText = descText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static LessonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card itself; addView attaches it only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_lesson_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonListItemBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // even when all children exist.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.iv;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new LessonListItemBinding((CardView) rootView, cardView, thumbnail, countText, descText,
          nameText);
    }
    // Runs only after a break out of missingId, where id still holds the failed lookup; e.g. a
    // missing tv_desc yields a message ending in id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
