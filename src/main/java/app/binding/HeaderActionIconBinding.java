/*
 * Wraps a layout that is a single ImageView with no children, so bind needs no child lookups and
 * only casts the root. inflate produces that ImageView and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortetro.mmpublications.R;

public final class HeaderActionIconBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public HeaderActionIconBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderActionIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderActionIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to the parent itself only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_header_action_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderActionIconBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so this check rejects it up front with the
    // message rootView. A non-null root that is not an ImageView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderActionIconBinding((ImageView) rootView);
  }
}
