/*
 * Wraps the activity_my_video_play layout, a RelativeLayout root, in a holder with typed
 * references to its views, including a VideoControllerView. The inflate methods inflate without
 * attaching, optionally add the root to the given parent, and defer to bind. bind resolves nine
 * child ids in a fixed order and stops at the first missing one. It builds the binding only when
 * all are found, and fills layoutRoot from the root itself rather than from a looked-up child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.myactivity.myvideo.customer.VideoControllerView;

/**
 * ViewBinding class for layout/activity_my_video_play.xml.
 */
public final class ActivityMyVideoPlayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final RelativeLayout lay1;

  /**
   * This is the same object as rootView; bind assigns the cast root here instead of looking up an
   * id.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView txt1;

  /**
   * This is typed as VideoControllerView, so a view with the vcv id of another type makes the
   * generic lookup throw ClassCastException.
   */
  @NonNull
  public final VideoControllerView vcv;

  @NonNull
  public final ImageView videoBtnClose;

  @NonNull
  public final RelativeLayout videoLayTitle;

  @NonNull
  public final TextView videoTxtTitle;

  @NonNull
  public final RelativeLayout viewHolder;

  public ActivityMyVideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView ivScreen, @NonNull RelativeLayout lay1,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView txt1, @NonNull VideoControllerView vcv,
      @NonNull ImageView videoBtnClose, @NonNull RelativeLayout videoLayTitle,
      @NonNull TextView videoTxtTitle, @NonNull RelativeLayout viewHolder) {
    this.rootView = rootView;
    this.img1 = img1;
    this.ivScreen = ivScreen;
    this.lay1 = lay1;
    this.layoutRoot = layoutRoot;
    this.txt1 = txt1;
    this.vcv = vcv;
    this.videoBtnClose = videoBtnClose;
    this.videoLayTitle = videoLayTitle;
    this.videoTxtTitle = videoTxtTitle;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; it is added afterwards only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break skips the constructor and the message names that
    // id. For example, if every view through vcv is found but video_btn_close is not, id is
    // R.id.video_btn_close when the break lands.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root of the wrong type fails with
      // ClassCastException even if later ids would be missing.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.vcv;
      VideoControllerView vcv = ViewBindings.findChildViewById(rootView, id);
      if (vcv == null) {
        break missingId;
      }

      id = R.id.video_btn_close;
      ImageView videoBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (videoBtnClose == null) {
        break missingId;
      }

      id = R.id.video_lay_title;
      RelativeLayout videoLayTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoLayTitle == null) {
        break missingId;
      }

      id = R.id.video_txt_title;
      TextView videoTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTxtTitle == null) {
        break missingId;
      }

      id = R.id.view_holder;
      RelativeLayout viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // rootView and layoutRoot are passed the same object, so both fields alias the root.
      return new ActivityMyVideoPlayBinding((RelativeLayout) rootView, img1, ivScreen, lay1,
          layoutRoot, txt1, vcv, videoBtnClose, videoLayTitle, videoTxtTitle, viewHolder);
    }
    // getResourceName gives the full package:type/entry name, and the NullPointerException carries
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
