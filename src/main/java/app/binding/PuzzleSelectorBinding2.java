/*
 * Gives typed access to the root RelativeLayout of one inflated layout, a FrameLayout and two
 * ImageViews inside it, plus rootLayout, which is the root itself under a second name. inflate
 * inflates the layout resource and passes its root to bind; bind can also wrap a view inflated
 * elsewhere. Child views are looked up by id in order and the first missing one aborts with an
 * error naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A ViewBinding for the layout "selector_puzzle_layout".
 */
public final class PuzzleSelectorBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * Same object as root, set from rootView in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  public PuzzleSelectorBinding2(@NonNull RelativeLayout root, @NonNull FrameLayout container,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull RelativeLayout rootLayout) {
    this.root = root;
    this.container = container;
    this.img1 = img1;
    this.img2 = img2;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PuzzleSelectorBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root, not parent; parent only shapes
    // layout params.
    View root = inflater.inflate(com.tortetro.mmpublications.R.layout.selector_puzzle_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleSelectorBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleSelectorBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = com.tortetro.mmpublications.R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // No lookup or null check is needed since rootView itself is used; this cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new PuzzleSelectorBinding2((RelativeLayout) rootView, container, img1, img2,
          rootLayout);
    }
    // id holds the value from the failed lookup, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
