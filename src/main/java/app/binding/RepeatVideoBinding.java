/*
 * Binds the repeatlokk_video layout, exposing its LinearLayout root along with the ImageViews btn
 * and screen, a PDMediaController, a nested LinearLayout and a RelativeLayout. The inflate
 * overloads build the view tree and pass it to bind. bind checks btn, media_controller_bar,
 * screen, videolay and view_holder in that order and throws a NullPointerException with the first
 * absent id's name. The container field is the root view itself, so it is never looked up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.pagedetails.pdvideo.PDMediaController;

/**
 * View Binding for layout R.layout.repeatlokk_video
 */
public final class RepeatVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PDMediaController mediaController;

  /**
   * Bound from an id in a library's own R class, not this app's R, so the layout must use that id
   * for this lookup to succeed.
   */
  @NonNull
  public final ImageView screen;

  @NonNull
  public final LinearLayout videoLay;

  @NonNull
  public final RelativeLayout viewHolder;

  public RepeatVideoBinding(@NonNull LinearLayout root, @NonNull ImageView btn,
      @NonNull LinearLayout container, @NonNull PDMediaController mediaController,
      @NonNull ImageView screen, @NonNull LinearLayout videoLay,
      @NonNull RelativeLayout viewHolder) {
    this.root = root;
    this.btn = btn;
    this.container = container;
    this.mediaController = mediaController;
    this.screen = screen;
    this.videoLay = videoLay;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RepeatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.repeatlokk_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so container and root hold the same
      // LinearLayout and this step cannot break out of the block.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.media_controller_bar;
      PDMediaController mediaController = ViewBindings.findChildViewById(rootView, id);
      if (mediaController == null) {
        break missingId;
      }

      id = com.yanbo.lib_screen.R.id.screen;
      ImageView screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.videolay;
      LinearLayout videoLay = ViewBindings.findChildViewById(rootView, id);
      if (videoLay == null) {
        break missingId;
      }

      id = R.id.view_holder;
      RelativeLayout viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      return new RepeatVideoBinding((LinearLayout) rootView, btn, container, mediaController,
          screen, videoLay, viewHolder);
    }
    // Any break lands here with id set to the failed lookup; for example, it is view_holder if the
    // first four views were found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
