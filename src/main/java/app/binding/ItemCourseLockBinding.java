/*
 * Binds R.layout.item_course_lock: a RelativeLayout root with two ImageViews, a RelativeLayout, a
 * SwitchButton and a TextView. inflate creates the hierarchy and passes the root to bind. bind
 * looks up all five in order and returns a holder with final fields, or throws with the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.SwitchButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCourseLockBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView lock;

  /**
   * Comes from id rl_img; icon, lock and name come from iv_icon, iv_lock and tv_name.
   */
  @NonNull
  public final RelativeLayout imgLayout;

  /**
   * Comes from id sb. The element must be a SwitchButton or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView name;

  public ItemCourseLockBinding(@NonNull RelativeLayout root, @NonNull ImageView icon,
      @NonNull ImageView lock, @NonNull RelativeLayout imgLayout,
      @NonNull SwitchButton switchButton, @NonNull TextView name) {
    this.root = root;
    this.icon = icon;
    this.lock = lock;
    this.imgLayout = imgLayout;
    this.switchButton = switchButton;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCourseLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the item root itself. A true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_course_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.sb;
      // Lookups run in a fixed order, so if both sb and tv_name are absent, the exception names
      // sb.
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups succeed.
      return new ItemCourseLockBinding((RelativeLayout) rootView, icon, lock, imgLayout,
          switchButton, name);
    }
    // Turns the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
