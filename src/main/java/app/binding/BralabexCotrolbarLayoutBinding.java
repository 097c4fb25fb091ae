/*
 * Wraps bralabex_cotrolbar_layout in an object that holds its root and three control views: the
 * next and preview ImageViews and the play/pause AudioListImageView. inflate creates the view tree
 * and hands it to bind. bind resolves each child by id and throws, naming the first id that is not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.AudioListImageView;

/**
 * A binding for layout {@code bralabex_cotrolbar_layout}.
 */
public final class BralabexCotrolbarLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView controlNext;

  @NonNull
  public final AudioListImageView controlPlayPause;

  @NonNull
  public final ImageView controlPreview;

  public BralabexCotrolbarLayoutBinding(@NonNull RelativeLayout root,
      @NonNull ImageView controlNext, @NonNull AudioListImageView controlPlayPause,
      @NonNull ImageView controlPreview) {
    this.root = root;
    this.controlNext = controlNext;
    this.controlPlayPause = controlPlayPause;
    this.controlPreview = controlPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BralabexCotrolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent, so the root stays unattached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BralabexCotrolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than parent.
    // Attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bralabex_cotrolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BralabexCotrolbarLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.control_next;
      ImageView controlNext = ViewBindings.findChildViewById(rootView, id);
      if (controlNext == null) {
        break missingId;
      }

      id = R.id.control_playpause;
      // Found by id like the other children but typed as AudioListImageView. The assignment is
      // unchecked, so a view of another class at this id fails with ClassCastException.
      AudioListImageView controlPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (controlPlayPause == null) {
        break missingId;
      }

      id = R.id.control_preview;
      ImageView controlPreview = ViewBindings.findChildViewById(rootView, id);
      if (controlPreview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child has been found.
      return new BralabexCotrolbarLayoutBinding((RelativeLayout) rootView, controlNext,
          controlPlayPause, controlPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
