/*
 * Wraps the inflated how-to-get layout, whose root is a LinearLayout, together with one child
 * found under the ID view. Both inflate overloads build the view tree and pass it to bind, which
 * looks up that child and throws if it is absent, so a returned binding always has both fields
 * filled.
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

/**
 * ViewBinding for R.layout.activity_how_to_get
 */
public final class HowToGetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View placeholderView;

  public HowToGetBinding(@NonNull LinearLayout root, @NonNull View placeholderView) {
    this.root = root;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HowToGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowToGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that parent, while false keeps the
    // view detached; attaching happens next, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_how_to_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowToGetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      return new HowToGetBinding((LinearLayout) rootView, placeholderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
