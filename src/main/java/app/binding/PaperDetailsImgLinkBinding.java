/*
 * Binds the image-link section layout, giving access to its LinearLayout root and a
 * PDImageLinkLayout child with id lay. Only that one child is looked up, and the root field is
 * filled from the argument itself. bind throws naming lay if it is absent.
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
import com.tortetro.mmpublications.activity.home.pagedetails.PDImageLinkLayout;

public final class PaperDetailsImgLinkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PDImageLinkLayout lay;

  /**
   * Refers to the same object as rootView, since bind fills both from one argument.
   */
  @NonNull
  public final LinearLayout root;

  public PaperDetailsImgLinkBinding(@NonNull LinearLayout rootView,
      @NonNull PDImageLinkLayout lay, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.lay = lay;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperDetailsImgLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperDetailsImgLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paperdetails_v2_info_imglink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperDetailsImgLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lay;
      PDImageLinkLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      // The root element needs no lookup, so this step cannot take the missing-view path and
      // leaves id unchanged.
      LinearLayout root = (LinearLayout) rootView;

      return new PaperDetailsImgLinkBinding((LinearLayout) rootView, lay, root);
    }
    // The only id that can reach here is lay, because it is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
