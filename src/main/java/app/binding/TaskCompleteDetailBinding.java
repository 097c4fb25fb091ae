/*
 * Binds the task completion detail layout to typed fields, including the project's own
 * ExpandableTextView, RoundImageView and WikiRadioBtn types. Both inflate overloads end in bind.
 * bind looks up twelve descendants by id in a fixed order and casts each one to its declared type.
 * It builds the binding only if none is missing, and otherwise throws with the first absent id.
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

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.wiki.custom.WikiRadioBtn;
import com.tortetro.mmpublications.customer.ExpandableTextView;
import com.tortetro.mmpublications.customer.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout_task_complete_detail.xml (LinearLayout root).
 */
public final class TaskCompleteDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton expandCollapse;

  /**
   * Found under R.id.expand_text_view. expandableText is a separate lookup under
   * R.id.expandable_text, also searched from the root.
   */
  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final TextView expandableText;

  /**
   * imageView, image and video come from R.id.iv, R.id.iv_image and R.id.iv_video. All three are
   * RoundImageView, so swapping them in the constructor call would not be caught by the compiler.
   */
  @NonNull
  public final RoundImageView imageView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final RoundImageView video;

  @NonNull
  public final ImageView videoStop;

  /**
   * Found under R.id.radio_btn and cast to WikiRadioBtn, so a plain radio button under that id
   * would fail the cast.
   */
  @NonNull
  public final WikiRadioBtn radioButton;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * The argument order in bind's new call must follow this parameter order. Many parameters share
   * a type, so a mismatch compiles silently.
   */
  public TaskCompleteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton expandCollapse, @NonNull ExpandableTextView expandTextView,
      @NonNull TextView expandableText, @NonNull RoundImageView imageView,
      @NonNull RoundImageView image, @NonNull RoundImageView video, @NonNull ImageView videoStop,
      @NonNull WikiRadioBtn radioButton, @NonNull RelativeLayout videoLayout,
      @NonNull TextView tvEmpty, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.imageView = imageView;
    this.image = image;
    this.video = video;
    this.videoStop = videoStop;
    this.radioButton = radioButton;
    this.videoLayout = videoLayout;
    this.tvEmpty = tvEmpty;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCompleteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCompleteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; addView attaches it when the flag is true,
    // and then the parent must not be null.
    View root = inflater.inflate(R.layout.layout_task_complete_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCompleteDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // The first null ends the chain. For example, if expand_collapse, expand_text_view and
    // expandable_text are found but iv is missing, id stays R.id.iv and the eight later ids are
    // never tried.
    missingId: {
      id = R.id.expand_collapse;
      ImageButton expandCollapse = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      // A view under this id of another type throws ClassCastException rather than the
      // missing-view message.
      ExpandableTextView expandTextView = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView imageView = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundImageView image = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_video;
      RoundImageView video = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.iv_video_stop;
      ImageView videoStop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoStop == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      WikiRadioBtn radioButton = (WikiRadioBtn) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout videoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups have succeeded.
      return new TaskCompleteDetailBinding((LinearLayout) rootView, expandCollapse, expandTextView,
          expandableText, imageView, image, video, videoStop, radioButton, videoLayout, tvEmpty,
          tvTime, tvUserName);
    }
    // id names the lookup whose null result broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
