/*
 * Binds a layout whose root LinearLayout contains an RLVideoLayout child with id lay. bind
 * resolves that child and exposes the root both as rootView and as container. Either inflate
 * overload ends in bind, and a missing lay child throws a NullPointerException naming the id.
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
import com.tortetro.mmpublications.activity.courseactivity.dalmetec2.RLVideoLayout;

public final class RepeatLookVideoInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RLVideoLayout videoLayout;

  /**
   * The same object as rootView, not a separate child, so adding views to it adds them directly to
   * the root.
   */
  @NonNull
  public final LinearLayout container;

  public RepeatLookVideoInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RLVideoLayout videoLayout, @NonNull LinearLayout container) {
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
  public static RepeatLookVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatLookVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only provides layout parameters; attachment
    // is done manually when attachToParent is true.
    View root = inflater.inflate(R.layout.repeatlook_v2_info_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatLookVideoInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lay;
      // The generic lookup is cast to RLVideoLayout here; a view with id lay of any other type
      // fails with ClassCastException at this assignment.
      RLVideoLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // No lookup is needed because the root itself serves as the container; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new RepeatLookVideoInfoBinding((LinearLayout) rootView, videoLayout, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
