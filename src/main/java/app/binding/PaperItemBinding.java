/*
 * Binds coursedetailsdesc_paperitem_layout, a LinearLayout root with one ImageView, through
 * inflate, which builds the tree, and bind, which looks up that ImageView and fails if it is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaperItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView paperImg;

  public PaperItemBinding(@NonNull LinearLayout root, @NonNull ImageView paperImg) {
    this.root = root;
    this.paperImg = paperImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true, which then needs a
    // non-null parent; bind receives the new root either way.
    View root = inflater.inflate(R.layout.coursedetailsdesc_paperitem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure here names paperimg in the exception message.
      id = R.id.paperimg;
      ImageView paperImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paperImg == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-LinearLayout root throws ClassCastException.
      return new PaperItemBinding((LinearLayout) rootView, paperImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
