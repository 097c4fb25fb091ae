/*
 * Binds the views of the dialog_video_pic layout, a LinearLayout root holding four TextViews, and
 * exposes them as public final fields. Both inflate overloads inflate the layout without attaching
 * it, add it to the given parent when asked, and then hand the root to bind. bind looks up the
 * four children by id in a fixed order and throws on the first one it cannot find, so a returned
 * binding never carries a null view.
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

public final class DialogVideoPicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView txtPostingAddpicDialogCamera;

  @NonNull
  public final TextView txtPostingAddpicDialogLocal;

  public DialogVideoPicBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView tvVideo, @NonNull TextView txtPostingAddpicDialogCamera,
      @NonNull TextView txtPostingAddpicDialogLocal) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tvVideo = tvVideo;
    this.txtPostingAddpicDialogCamera = txtPostingAddpicDialogCamera;
    this.txtPostingAddpicDialogLocal = txtPostingAddpicDialogLocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root are not turned into layout parameters, and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_pic, parent, false);
    if (attachToParent) {
      // Adding the view here rather than through the inflater keeps the inflated root as what gets
      // bound, because an attaching inflate returns parent instead. parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPicBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the shared error code after it. Only falling
    // through all four checks reaches the return.
    missingId: {
      id = R.id.cancel;
      // The lookup searches rootView's descendants but not rootView itself. A view with this id
      // but of another class fails with ClassCastException at this assignment rather than reaching
      // the null check.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.txt_posting_addpic_dialog_camera;
      TextView txtPostingAddpicDialogCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtPostingAddpicDialogCamera == null) {
        break missingId;
      }

      id = R.id.txt_posting_addpic_dialog_local;
      TextView txtPostingAddpicDialogLocal = ViewBindings.findChildViewById(rootView, id);
      if (txtPostingAddpicDialogLocal == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      // All four children share the TextView type, so swapping two arguments would still compile.
      return new DialogVideoPicBinding((LinearLayout) rootView, cancel, tvVideo,
          txtPostingAddpicDialogCamera, txtPostingAddpicDialogLocal);
    }
    // For example, if tv_video is missing, the break leaves id at tv_video, and getResourceName
    // turns it into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
