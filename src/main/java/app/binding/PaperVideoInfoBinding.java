/*
 * Binds a layout whose root LinearLayout contains a PDVideoLayout child with id lay. bind looks
 * that child up, then exposes the root twice: as rootView for getRoot and as container. A missing
 * lay child throws a NullPointerException naming the id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.pagedetails.PDVideoLayout;

public final class PaperVideoInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PDVideoLayout videoLayout;

  /**
   * Holds the same object as rootView, not a child view, so views added here go directly into the
   * root.
   */
  @NonNull
  public final LinearLayout container;

  public PaperVideoInfoBinding(@NonNull LinearLayout rootView,
      @NonNull PDVideoLayout videoLayout, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.videoLayout = videoLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; the root is added
    // to the parent separately when attachToParent is true.
    View root = inflater.inflate(R.layout.paperdetails_v2_info_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperVideoInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lay;
      // The lookup is generic, so its result is cast to PDVideoLayout at this assignment; a view
      // with this id of another type fails here with ClassCastException.
      PDVideoLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // No lookup is needed because the root itself serves as the container; the cast fails for a
      // root that is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new PaperVideoInfoBinding((LinearLayout) rootView, videoLayout, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
