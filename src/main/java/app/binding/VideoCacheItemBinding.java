/*
 * Binds the item_myvideocache_context layout to typed fields. Each inflate overload inflates the
 * layout and passes the root to bind. bind checks eight ids in order and builds the binding once
 * all of them are found. It throws on the first id it cannot find, so no binding ever exists with
 * a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * Type-safe view binding for layout "item_myvideocache_context".
 */
public final class VideoCacheItemBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to LinearLayout there and returned by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Fields below are the views found by id in bind, for example downloadingBar from
   * R.id.downingbar, firstLayout from R.id.lay1 and singleTitle from R.id.singtitle.
   */
  @NonNull
  public final RelativeLayout contextLayout;

  @NonNull
  public final SeekBar downloadingBar;

  @NonNull
  public final ImageView downloadingImage;

  @NonNull
  public final RelativeLayout downloadingLayout;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final ImageView singleImage;

  @NonNull
  public final TextView singleTitle;

  /**
   * Stores references without validation; only bind checks that every view exists.
   */
  public VideoCacheItemBinding(@NonNull LinearLayout root, @NonNull RelativeLayout contextLayout,
      @NonNull SeekBar downloadingBar, @NonNull ImageView downloadingImage,
      @NonNull RelativeLayout downloadingLayout, @NonNull ImageView image1,
      @NonNull RelativeLayout firstLayout, @NonNull ImageView singleImage,
      @NonNull TextView singleTitle) {
    this.root = root;
    this.contextLayout = contextLayout;
    this.downloadingBar = downloadingBar;
    this.downloadingImage = downloadingImage;
    this.downloadingLayout = downloadingLayout;
    this.image1 = image1;
    this.firstLayout = firstLayout;
    this.singleImage = singleImage;
    this.singleTitle = singleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoCacheItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives back a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCacheItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item's own root rather than the parent;
    // bind depends on getting that root.
    View root = inflater.inflate(R.layout.item_myvideocache_context, parent, false);
    // attachToParent must only be true with a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCacheItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The first failed lookup ends the block with id set to that id; if downinglay and singimg are
    // both missing, downinglay is the one reported.
    missingId: {
      id = R.id.contextlay;
      RelativeLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.downingbar;
      SeekBar downloadingBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadingBar == null) {
        break missingId;
      }

      id = R.id.downingimg;
      ImageView downloadingImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadingImage == null) {
        break missingId;
      }

      id = R.id.downinglay;
      RelativeLayout downloadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadingLayout == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.singimg;
      ImageView singleImage = ViewBindings.findChildViewById(rootView, id);
      if (singleImage == null) {
        break missingId;
      }

      id = R.id.singtitle;
      TextView singleTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleTitle == null) {
        break missingId;
      }

      // All eight views were found; a rootView that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new VideoCacheItemBinding((LinearLayout) rootView, contextLayout, downloadingBar,
          downloadingImage, downloadingLayout, image1, firstLayout, singleImage, singleTitle);
    }
    // Converts the failing id to its resource name so the error message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
