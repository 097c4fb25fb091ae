/*
 * Gives typed access to the scan screen's views: three ImageViews and a FrameLayout inside a root
 * ConstraintLayout. The inflate overloads load the layout and hand the root to bind. bind finds
 * the four children by ID and builds the instance, or throws an exception naming the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class ScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView album;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout flMyContainer;

  @NonNull
  public final ImageView flashlight;

  public ScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView album,
      @NonNull ImageView close, @NonNull FrameLayout flMyContainer, @NonNull ImageView flashlight) {
    this.rootView = rootView;
    this.album = album;
    this.close = close;
    this.flMyContainer = flMyContainer;
    this.flashlight = flashlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to the next step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanBinding bind(@NonNull View rootView) {
    // The first child that cannot be found is reported by its resource name.
    int id;
    // id is assigned before each search, so a break leaves it naming the child not found, and the
    // lookups stop at the first gap.
    missingId: {
      id = R.id.album;
      ImageView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fl_my_container;
      FrameLayout flMyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMyContainer == null) {
        break missingId;
      }

      id = R.id.flashlight;
      ImageView flashlight = ViewBindings.findChildViewById(rootView, id);
      if (flashlight == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ScanBinding((ConstraintLayout) rootView, album, close, flMyContainer, flashlight);
    }
    // For example, a layout without the flashlight view passes three lookups and breaks on the
    // fourth. The message then ends with the resource name of R.id.flashlight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
