/*
 * Gives typed access to the fragment_cyrovik_layout root through the same inflate-then-bind path
 * as the other bindings, but with no child lookups, so bind can fail only on a null argument or a
 * root that is not a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_cyrovik_layout, which has no looked-up children; root and rootView both
 * hold the same root RelativeLayout.
 */
public final class CyroVikBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootView;

  public CyroVikBinding2(@NonNull RelativeLayout root, @NonNull RelativeLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CyroVikBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyroVikBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cyrovik_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyroVikBinding2 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, not the missing-view exception the
    // other bindings use.
    RelativeLayout rootView2 = (RelativeLayout) rootView;

    return new CyroVikBinding2((RelativeLayout) rootView, rootView2);
  }
}
