/*
 * Exposes the activity_base_container layout as a binding whose only view is its LinearLayout
 * root, stored both as rootView and baseContainer. Both inflate overloads build the tree
 * unattached, add it to a parent only when asked, and hand it to bind, which checks and casts the
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityBaseContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Base container.
   */
  @NonNull
  public final LinearLayout baseContainer;

  public ActivityBaseContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseContainer) {
    this.rootView = rootView;
    this.baseContainer = baseContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent still supplies layout params, but the inflated root, not
    // the parent, is returned.
    View root = inflater.inflate(R.layout.activity_base_container, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseContainerBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would be stored silently in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done; a root that is not a LinearLayout fails this cast with
    // ClassCastException.
    LinearLayout baseContainer = (LinearLayout) rootView;

    return new ActivityBaseContainerBinding((LinearLayout) rootView, baseContainer);
  }
}
