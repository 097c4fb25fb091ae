/*
 * Holds typed references to the item_comment layout: a RoundImageView, a WikiRadioBtn and four
 * TextViews found by id, plus the LinearLayout root, exposed as both rootView and
 * linDialogContain. inflate builds the layout detached, optionally adds it to a parent, then hands
 * the root to bind. bind checks each required view in order and throws, naming the first one
 * missing.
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
import com.tortetro.mmpublications.activity.wiki.custom.WikiRadioBtn;
import com.tortetro.mmpublications.customer.RoundImageView;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView iv;

  /**
   * Always the same object as rootView, since bind passes the root for both parameters; a change
   * made through either field affects that one view.
   */
  @NonNull
  public final LinearLayout linDialogContain;

  @NonNull
  public final WikiRadioBtn radioBtn;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  public ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView iv,
      @NonNull LinearLayout linDialogContain, @NonNull WikiRadioBtn radioBtn,
      @NonNull TextView tvComment, @NonNull TextView tvDelete, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.iv = iv;
    this.linDialogContain = linDialogContain;
    this.radioBtn = radioBtn;
    this.tvComment = tvComment;
    this.tvDelete = tvDelete;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The iv lookup comes before the root cast below, so a missing iv is reported by name even
      // when the root is not a LinearLayout.
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root layout is also exposed as its own field.
      LinearLayout linDialogContain = (LinearLayout) rootView;

      // When execution reaches here, a non-LinearLayout root has already failed with
      // ClassCastException at the cast above, before any later view is checked.
      id = R.id.radio_btn;
      WikiRadioBtn radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView is cast again here, and the result is the same object already held in
      // linDialogContain.
      return new ItemCommentBinding((LinearLayout) rootView, iv, linDialogContain, radioBtn,
          tvComment, tvDelete, tvTime, tvUserName);
    }
    // Converts the id of the failed lookup, for example tv_delete, into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
