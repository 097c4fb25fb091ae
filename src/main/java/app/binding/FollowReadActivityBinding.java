/*
 * Binds the follow-read screen layout, a LinearLayout root holding a back icon, btn_recinfo text,
 * an image, a bottom RelativeLayout, a ListView and a DragImageView. bind resolves the six
 * children in a fixed order and stops at the first absent one, reporting its resource name; only
 * when all are found does it build the binding. Both inflate overloads inflate the layout detached
 * and then call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.DragImageView;

public final class FollowReadActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the id back, not an id matching the field name.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView btnRecinfo;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout layBottom;

  @NonNull
  public final ListView listview;

  @NonNull
  public final DragImageView otherchildimg;

  public FollowReadActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull TextView btnRecinfo, @NonNull ImageView img, @NonNull RelativeLayout layBottom,
      @NonNull ListView listview, @NonNull DragImageView otherchildimg) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.btnRecinfo = btnRecinfo;
    this.img = img;
    this.layBottom = layBottom;
    this.listview = listview;
    this.otherchildimg = otherchildimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowReadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowReadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root itself, which bind later
    // casts; with true it would return parent instead.
    View root = inflater.inflate(R.layout.acitivy_followread_layout, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowReadActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches the views below rootView, not rootView itself, so these ids
      // must belong to descendants.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.btn_recinfo;
      TextView btnRecinfo = ViewBindings.findChildViewById(rootView, id);
      if (btnRecinfo == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      RelativeLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.otherchildimg;
      // The generic lookup casts on assignment, so a view of another class under this id throws
      // ClassCastException rather than yielding null.
      DragImageView otherchildimg = ViewBindings.findChildViewById(rootView, id);
      if (otherchildimg == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a LinearLayout, the type getRoot returns.
      return new FollowReadActivityBinding((LinearLayout) rootView, backIcon, btnRecinfo, img,
          layBottom, listview, otherchildimg);
    }
    // Runs only after a break; for example, if back and btn_recinfo were found but img was not, id
    // is R.id.img here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
