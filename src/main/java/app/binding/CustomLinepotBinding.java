/*
 * Binds R.layout.custom_linepot_layout, whose root must be a LinearLayout with one required
 * descendant, dot_lays, exposed as dotLays. inflate creates the hierarchy and passes its root to
 * bind, which throws naming dot_lays if that view is absent.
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
import androidx.viewbinding.ViewBindings;

public final class CustomLinepotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout dotLays;

  public CustomLinepotBinding(@NonNull LinearLayout root, @NonNull LinearLayout dotLays) {
    this.root = root;
    this.dotLays = dotLays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomLinepotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLinepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_linepot_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLinepotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dot_lays;
      LinearLayout dotLays = ViewBindings.findChildViewById(rootView, id);
      if (dotLays == null) {
        break missingId;
      }

      // Here the root cast comes after the lookup. A root that is not a LinearLayout fails with
      // ClassCastException only once dot_lays has been found.
      return new CustomLinepotBinding((LinearLayout) rootView, dotLays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
