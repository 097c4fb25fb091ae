/*
 * Wraps the view_header_action_text layout, whose root is a single TextView with no children
 * looked up, in a holder exposing that TextView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortetro.mmpublications.R;

/**
 * ViewBinding class for layout/view_header_action_text.xml.
 */
public final class ViewHeaderActionTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ViewHeaderActionTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderActionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderActionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; addView is called only when asked, and then it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_header_action_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderActionTextBinding bind(@NonNull View rootView) {
    // With no ids to resolve, there are only two checks. This null test throws with the message
    // rootView, and the cast throws ClassCastException for a root that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewHeaderActionTextBinding((TextView) rootView);
  }
}
