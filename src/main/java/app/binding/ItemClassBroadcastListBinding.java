/*
 * Wraps the item_class_broadcast_list layout in a holder for its LinearLayout root, a
 * RoundImageView and three TextViews. The root is exposed a second time as llPinterest. Callers
 * get an instance by inflating through either overload, which ends in bind, or by calling bind on
 * an inflated item view. Binding throws on the first child id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.RoundImageView;

public final class ItemClassBroadcastListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView iv;

  /**
   * This field is the root layout itself, the same object that getRoot() returns, not a separate
   * child.
   */
  @NonNull
  public final LinearLayout llPinterest;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  public ItemClassBroadcastListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView iv, @NonNull LinearLayout llPinterest,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.llPinterest = llPinterest;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassBroadcastListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params; a list adapter would normally use the
    // three-argument form instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassBroadcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the item layout params that suit the parent
    // without adding it there.
    View root = inflater.inflate(R.layout.item_class_broadcast_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassBroadcastListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root is cast and reused instead of being searched, so no missing-id check covers
      // llPinterest.
      LinearLayout llPinterest = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and llPinterest receive the same LinearLayout, so both constructor slots end up
      // pointing at one view.
      return new ItemClassBroadcastListBinding((LinearLayout) rootView, iv, llPinterest, tvContent,
          tvName, tvTime);
    }
    // The failed id is named in its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
