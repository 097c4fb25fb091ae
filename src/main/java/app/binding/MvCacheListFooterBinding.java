/*
 * Wraps the mvcachelist_footer_view layout, whose only referenced view is its LinearLayout root;
 * inflate builds the tree and bind wraps the root without looking up any children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortetro.mmpublications.R;

public final class MvCacheListFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public MvCacheListFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvCacheListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvCacheListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mvcachelist_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvCacheListFooterBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this null test, which throws a
    // NullPointerException with the message rootView, and the cast below, which requires a
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MvCacheListFooterBinding((LinearLayout) rootView);
  }
}
