/*
 * Binds the item_my_student layout, a LinearLayout root with a RoundImageView and two TextViews,
 * exposing the root twice as root and rootView. inflate creates the tree and delegates to bind,
 * which finds each child by ID and throws on the first that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyStudentItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Field is named avatar but is looked up by the iv_avatar ID.
   */
  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  public MyStudentItemBinding(@NonNull LinearLayout root, @NonNull RoundImageView avatar,
      @NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvOther) {
    this.root = root;
    this.avatar = avatar;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyStudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyStudentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root cast comes after the avatar check, so a missing iv_avatar is reported before a
      // wrong root type would throw ClassCastException.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // The same root object fills both the root and rootView parameters.
      return new MyStudentItemBinding((LinearLayout) rootView, avatar, rootView2, tvName, tvOther);
    }
    // id still holds the failed lookup's ID, for example tv_other when the two earlier views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
