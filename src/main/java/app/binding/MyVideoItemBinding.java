/*
 * Binds a video list row made of a LinearLayout root with an inner container, a cache icon, a
 * cover image and a title. Both inflate overloads finish in bind, which resolves each child by id
 * in turn and builds the instance, or throws naming the first missing id. bind also works on a row
 * view inflated by other means if its root is a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * View binding for the <code>item_myvideolist.xml</code> layout.
 */
public final class MyVideoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contextLayout;

  @NonNull
  public final ImageView cacheIcon;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView title;

  /**
   * contextLayout is a child found by id and is separate from rootLayout, which bind passes as the
   * cast root.
   */
  public MyVideoItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contextLayout,
      @NonNull ImageView cacheIcon, @NonNull ImageView cover, @NonNull TextView title) {
    this.rootLayout = rootView;
    this.contextLayout = contextLayout;
    this.cacheIcon = cacheIcon;
    this.coverImage = cover;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the row root rather than the parent, which keeps the
    // parent's layout params; addView does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_myvideolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyVideoItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break exits to the throw below with id still holding the failing lookup; for example, id
    // is R.id.singimg when the cover is missing.
    missingId: {
      id = R.id.contextlay;
      LinearLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.iv_cache;
      ImageView cacheIcon = ViewBindings.findChildViewById(rootView, id);
      if (cacheIcon == null) {
        break missingId;
      }

      // The cover image comes from id singimg, and the title below from singtitle.
      id = R.id.singimg;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.singtitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MyVideoItemBinding((LinearLayout) rootView, contextLayout, cacheIcon, cover,
          title);
    }
    // getResourceName maps the failing numeric id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
