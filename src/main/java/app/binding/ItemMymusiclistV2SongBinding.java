/*
 * Holds typed references to the four child views of the item_mymusiclist_v2_song layout under its
 * LinearLayout root. inflate builds the layout detached, optionally adds it to the given parent,
 * then passes the root to bind. bind looks up contextlay, ivCache, singimg and singtitle in that
 * order and throws, naming the first one that is absent.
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

public final class ItemMymusiclistV2SongBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested LinearLayout distinct from rootView, found by its own id beneath the root.
   */
  @NonNull
  public final LinearLayout contextlay;

  @NonNull
  public final ImageView ivCache;

  @NonNull
  public final ImageView singimg;

  @NonNull
  public final TextView singtitle;

  public ItemMymusiclistV2SongBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contextlay, @NonNull ImageView ivCache, @NonNull ImageView singimg,
      @NonNull TextView singtitle) {
    this.rootView = rootView;
    this.contextlay = contextlay;
    this.ivCache = ivCache;
    this.singimg = singimg;
    this.singtitle = singtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMymusiclistV2SongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMymusiclistV2SongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the row's root. When attachToParent is true the parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_mymusiclist_v2_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMymusiclistV2SongBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break the exception below can name the view that
    // was not found.
    missingId: {
      id = R.id.contextlay;;
      LinearLayout contextlay = ViewBindings.findChildViewById(rootView, id);
      if (contextlay == null) {
        break missingId;
      }

      id = R.id.iv_cache;;
      ImageView ivCache = ViewBindings.findChildViewById(rootView, id);
      if (ivCache == null) {
        break missingId;
      }

      id = R.id.singimg;;
      ImageView singimg = ViewBindings.findChildViewById(rootView, id);
      if (singimg == null) {
        break missingId;
      }

      id = R.id.singtitle;;
      TextView singtitle = ViewBindings.findChildViewById(rootView, id);
      if (singtitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four views were found; a root of another type
      // fails here with ClassCastException.
      return new ItemMymusiclistV2SongBinding((LinearLayout) rootView, contextlay, ivCache, singimg,
          singtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
