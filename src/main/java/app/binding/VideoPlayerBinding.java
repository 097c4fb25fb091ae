/*
 * Binds the video player layout, a RelativeLayout root holding a SimpleMediaController3 and
 * further ImageView, TextView and RelativeLayout children. bind resolves ten children in a fixed
 * order and throws a NullPointerException naming the first absent id. rootLayout is not looked up
 * but is the root itself, so rootView and rootLayout always reference the same RelativeLayout. The
 * inflate overloads inflate the layout detached and pass its root to bind.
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
import com.tortetro.mmpublications.widget.simplevideo3.SimpleMediaController3;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView centerRestart;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final RelativeLayout lay1;

  /**
   * Holds the controller found under media_controller_bar; the field name differs from that id.
   */
  @NonNull
  public final SimpleMediaController3 mediaController;

  /**
   * Same object as rootView, assigned from a cast of the root rather than a lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final ImageView videoBtnClose;

  @NonNull
  public final RelativeLayout videoLayTitle;

  @NonNull
  public final TextView videoTxtTitle;

  @NonNull
  public final RelativeLayout viewHolder;

  /**
   * Arguments must follow the field order; several share a type, so swapping two RelativeLayout or
   * ImageView arguments compiles but binds the wrong view.
   */
  public VideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView centerRestart, @NonNull ImageView img1, @NonNull ImageView ivScreen,
      @NonNull RelativeLayout lay1, @NonNull SimpleMediaController3 mediaController,
      @NonNull RelativeLayout rootLayout, @NonNull TextView txt1, @NonNull ImageView videoBtnClose,
      @NonNull RelativeLayout videoLayTitle, @NonNull TextView videoTxtTitle,
      @NonNull RelativeLayout viewHolder) {
    this.rootView = rootView;
    this.centerRestart = centerRestart;
    this.img1 = img1;
    this.ivScreen = ivScreen;
    this.lay1 = lay1;
    this.mediaController = mediaController;
    this.rootLayout = rootLayout;
    this.txt1 = txt1;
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
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns the RelativeLayout root rather than parent;
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.lesson_videoplayer3, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.center_restart;
      ImageView centerRestart = ViewBindings.findChildViewById(rootView, id);
      if (centerRestart == null) {
        break missingId;
      }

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

      id = R.id.media_controller_bar;
      // The generic lookup casts on assignment, so a view under this id that is not a
      // SimpleMediaController3 throws ClassCastException.
      SimpleMediaController3 mediaController = ViewBindings.findChildViewById(rootView, id);
      if (mediaController == null) {
        break missingId;
      }

      // Needs no null check: the cast either succeeds or throws ClassCastException, and id keeps
      // media_controller_bar only until the next lookup resets it.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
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

      // rootView is cast again here; it and rootLayout come from casts of the same object.
      return new VideoPlayerBinding((RelativeLayout) rootView, centerRestart, img1, ivScreen, lay1,
          mediaController, rootLayout, txt1, videoBtnClose, videoLayTitle, videoTxtTitle,
          viewHolder);
    }
    // Example: if the first seven lookups succeed and video_lay_title returns null, id is
    // R.id.video_lay_title, whose full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
