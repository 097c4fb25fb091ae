/*
 * Binds the camera layout: its RelativeLayout root and the one FrameLayout with id
 * fl_zxing_container. bind looks that view up after either inflate overload builds the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CameraBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout zxingContainer;

  public CameraBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout zxingContainer) {
    this.rootView = rootView;
    this.zxingContainer = zxingContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is attached separately, after inflation, so the returned View is the layout root
    // and not parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.fl_zxing_container;
      // With only one required child, the labeled block is left early only when this lookup
      // returns null.
      FrameLayout zxingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (zxingContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast.
      return new CameraBinding((RelativeLayout) rootView, zxingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
