/*
 * Binds item_task: a LinearLayout root with nineteen required child views. These include an
 * expandable text block with its toggle button, three RoundImageViews, like and comment controls,
 * a radio button, and several text fields. The inflate overloads create the tree and pass it to
 * bind, which finds eighteen children by id in order. One field, leftLayout, is taken from the
 * root itself. The constructor then builds the binding. A missing child aborts with a
 * NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.wiki.custom.WikiRadioBtn;
import com.tortetro.mmpublications.customer.ExpandableTextView;
import com.tortetro.mmpublications.customer.RoundImageView;

public final class TaskItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RoundImageView ivVideo;

  @NonNull
  public final ImageView ivVideoStop;

  /**
   * leftLayout always refers to the same object as root, since bind assigns it from the root view
   * rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final WikiRadioBtn radioBtn;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes twenty parameters in field order. iv, ivImage and ivVideo share RoundImageView, and many
   * others share TextView or ImageView, so a swapped argument compiles and binds the wrong view.
   */
  public TaskItemBinding(@NonNull LinearLayout root, @NonNull ImageButton expandCollapse,
      @NonNull ExpandableTextView expandTextView, @NonNull TextView expandableText,
      @NonNull RoundImageView iv, @NonNull ImageView ivComment, @NonNull RoundImageView ivImage,
      @NonNull ImageView ivLike, @NonNull RoundImageView ivVideo, @NonNull ImageView ivVideoStop,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llLike, @NonNull WikiRadioBtn radioBtn,
      @NonNull RelativeLayout rlVideo, @NonNull TextView tvComment, @NonNull TextView tvDelete,
      @NonNull TextView tvLike, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.root = root;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.iv = iv;
    this.ivComment = ivComment;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.ivVideo = ivVideo;
    this.ivVideoStop = ivVideoStop;
    this.leftLayout = leftLayout;
    this.llComment = llComment;
    this.llLike = llLike;
    this.radioBtn = radioBtn;
    this.rlVideo = rlVideo;
    this.tvComment = tvComment;
    this.tvDelete = tvDelete;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Lookups run from expand_collapse to tv_user_name, and the first null stops them. With both
   * iv_like and tv_time missing, only iv_like is named. expandTextView and expandableText are each
   * searched from rootView, not from one another.
   */
  @NonNull
  public static TaskItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      ExpandableTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_video;
      RoundImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_stop;
      ImageView ivVideoStop = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStop == null) {
        break missingId;
      }

      // No lookup happens here, so leftLayout cannot cause a missing-view error, and id keeps
      // iv_video_stop until the next assignment. The cast throws ClassCastException if the root is
      // not a LinearLayout, before the remaining lookups run.
      LinearLayout leftLayout = (LinearLayout) rootView;

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      WikiRadioBtn radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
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

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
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

      // Reached only when all eighteen lookups succeeded; rootView is passed both as root and as
      // leftLayout.
      return new TaskItemBinding((LinearLayout) rootView, expandCollapse, expandTextView,
          expandableText, iv, ivComment, ivImage, ivLike, ivVideo, ivVideoStop, leftLayout,
          llComment, llLike, radioBtn, rlVideo, tvComment, tvDelete, tvLike, tvTime, tvUserName);
    }
    // Only a break reaches this line, and every break follows an assignment to id. So the name
    // resolved here is always that of the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With no parent, the root receives no layout parameters from a container; the caller adds
   * getRoot where it is needed.
   */
  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, as addView is called on it. The inflater
   * itself is never asked to attach, so the root is added at most once.
   */
  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
