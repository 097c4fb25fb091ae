/*
 * Wraps an inflated collapsed_notification layout and exposes its root LinearLayout, two
 * ImageButtons, a TextView and an ImageView as public final fields. Callers can inflate the layout
 * through either inflate overload, both of which end in bind, or they can pass an already inflated
 * view straight to bind. bind resolves each child by id in a fixed order and builds the binding
 * only once all four are found, so every field of a returned instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class CollapsedNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnPlayPause;

  @NonNull
  public final ImageButton btnSkipNext;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final ImageView thumbnail;

  public CollapsedNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnPlayPause, @NonNull ImageButton btnSkipNext,
      @NonNull TextView programTitle, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.btnSkipNext = btnSkipNext;
    this.programTitle = programTitle;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach the view. parent only supplies layout parameters, and
    // attaching happens below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.collapsed_notification, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsedNotificationBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_play_pause;
      // The lookup searches rootView's children and their descendants, not rootView itself. A view
      // with this id but of another class throws ClassCastException at this assignment instead of
      // reaching the null check.
      ImageButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btn_skip_next;
      ImageButton btnSkipNext = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipNext == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView programTitle = ViewBindings.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even after
      // all four children were found.
      return new CollapsedNotificationBinding((LinearLayout) rootView, btnPlayPause, btnSkipNext,
          programTitle, thumbnail);
    }
    // This code is reached only through a break, so id still holds the first lookup that failed.
    // For example, if btn_skip_next is absent, the play/pause button found before it is dropped
    // and the message carries btn_skip_next's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
