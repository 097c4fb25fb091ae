/*
 * Wraps the inflated activity_dialog layout so callers get its two required child views as typed,
 * non-null fields instead of repeated lookups. Both inflate overloads build the view tree and pass
 * it to bind, which looks up each child in turn and either returns a binding or throws naming the
 * first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * ViewBinding for {@code R.layout.activity_dialog}
 */
public final class DialogBinding implements ViewBinding {
  /**
   * The top view of the layout, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView label;

  public DialogBinding(@NonNull LinearLayout root, @NonNull LinearLayout content,
      @NonNull TextView label) {
    this.root = root;
    this.content = content;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false for attaching, so the root view is at hand before it is added;
    // a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so breaking out of this block leaves it pointing at the
    // first missing view.
    missingId: {
      id = R.id.ll;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.qd;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a LinearLayout.
      return new DialogBinding((LinearLayout) rootView, content, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
