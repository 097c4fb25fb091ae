/*
 * Binds the item_teacher_message_list layout, rooted at a LinearLayout, to a RoundImageView,
 * delete and modify images, and three text views. bind resolves the children by ID in order and
 * takes the root itself as container without a lookup. It then either builds the holder or throws
 * naming the first missing ID. root and container end up holding the same LinearLayout object.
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

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TeacherMessageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivModify;

  /**
   * Always the same object as root, since bind passes rootView cast to LinearLayout for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  public TeacherMessageItemBinding(@NonNull LinearLayout root, @NonNull RoundImageView iv,
      @NonNull ImageView ivDelete, @NonNull ImageView ivModify,
      @NonNull LinearLayout container, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.root = root;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.ivModify = ivModify;
    this.container = container;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TeacherMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the item's own root. When attachToParent is true,
    // parent must be non-null since the item is added to it here.
    View root = inflater.inflate(R.layout.item_teacher_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherMessageItemBinding bind(@NonNull View rootView) {
    // id is updated before each search. Taking container from rootView does not change it, so
    // after a break it names the last ID searched.
    int id;
    missingId: {
      id = R.id.iv;
      RoundImageView iv = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_modify;
      ImageView ivModify = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivModify == null) {
        break missingId;
      }

      // The root view itself serves as the container.
      LinearLayout container = (LinearLayout) rootView;

      // The text views are checked after the images: if iv_modify and tv_name are both missing,
      // the error reports iv_modify.
      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new TeacherMessageItemBinding((LinearLayout) rootView, iv, ivDelete, ivModify,
          container, tvContent, tvName, tvTime);
    }
    // Reached only through a break out of missingId; the thrown message ends with the full
    // resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
